/* Stand-in for Google UMP (not served here): a plain placeholder, consent is never required. */
package com.google.android.ump;

public class ConsentRequestParameters {
  public static final class Builder {
    public ConsentRequestParameters build() {
      return new ConsentRequestParameters();
    }
  }
}
