package com.seldaza.dinosaur_minecraft_mod_creature.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's consent through Google's UMP SDK before ads are requested.
 */
public class ConsentInformationHelperJava {
  private static final String TAG = "ConsentInformation";

  private final Activity activity;
  private final ConsentInformation consentInformation;

  public ConsentInformationHelperJava(Context context, Activity activity) {
    this.activity = activity;
    this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
  }

  /**
   * Updates the consent information and shows the consent form when one is required; the listener
   * then receives the consent information. A failed update is only logged.
   */
  public void setupConsentInformation(OnConsentInformationListener listener) {
    ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().build();
    // On a failed update only a warning is logged and the listener is never called, so nothing
    // waiting on it goes on.
    consentInformation.requestConsentInfoUpdate(
        activity,
        parameters,
        () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
          if (formError != null) {
            Log.w(TAG, formError.getMessage());
          }
          // Called even when the form failed, so the caller can still check whether ads may be
          // requested.
          listener.onConsentInformation(consentInformation);
        }),
        requestError -> Log.w(TAG, requestError.getMessage()));
  }

  /**
   * Reads the consent held now, which may be stored from an earlier run before this update ends.
   */
  public boolean canRequestAds() {
    return consentInformation.canRequestAds();
  }

  public interface OnConsentInformationListener {
    void onConsentInformation(ConsentInformation consentInformation);
  }
}
