/* Stand-in for Google UMP (not served here): a plain placeholder, consent is never required. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/** The answer of an update is kept, so a later start can request ads before updating again. */
public class ConsentInformation {
  private static final String NOT_REQUIRED = "consent_not_required";
  private final SharedPreferences preferences;

  ConsentInformation(Context context) {
    preferences = context.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
  }

  public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
      OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
    // Always succeeds here, where the real update can report failure.
    new Handler(Looper.getMainLooper()).post(() -> {
      preferences.edit().putBoolean(NOT_REQUIRED, true).apply();
      onSuccess.onConsentInfoUpdateSuccess();
    });
  }

  public boolean canRequestAds() {
    return preferences.getBoolean(NOT_REQUIRED, false);
  }

  public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError formError);
  }
}
