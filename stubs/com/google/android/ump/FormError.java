/* Stand-in for Google UMP (not served here): a plain placeholder, consent is never required. */
package com.google.android.ump;

public class FormError {
  private final String message;

  public FormError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
