/* Stand-in for Google Mobile Ads (not served here): a plain placeholder with only what the app calls. */
package com.google.android.gms.ads;

public class AdRequest {
  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
