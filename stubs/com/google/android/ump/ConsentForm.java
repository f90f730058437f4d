/* Stand-in for Google UMP (not served here): a plain placeholder, consent is never required. */
package com.google.android.ump;

public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
  }
}
