/* Stand-in for Google Mobile Ads (not served here): a plain placeholder with only what the app calls. */
package com.google.android.gms.ads;

/**
 * Unlike the library's AdError, holds no error code or domain.
 */
public class AdError {
  private final String message;

  public AdError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
