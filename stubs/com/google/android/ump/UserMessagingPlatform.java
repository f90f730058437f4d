/* Stand-in for Google UMP (not served here): a plain placeholder, consent is never required. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
  private UserMessagingPlatform() {}

  public static ConsentInformation getConsentInformation(Context context) {
    return new ConsentInformation(context);
  }

  /** No form is ever required, so the listener hears of its dismissal with no error. */
  public static void loadAndShowConsentFormIfRequired(
      Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
  }
}
