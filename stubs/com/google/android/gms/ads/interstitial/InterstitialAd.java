/* Stand-in for Google Mobile Ads (not served here): a plain placeholder with only what the app calls. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoads;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Shows nothing: showing reports shown, an impression, then dismissed. */
public class InterstitialAd {
  private FullScreenContentCallback fullScreenContentCallback;

  public static void load(Context context, String adUnitId, AdRequest adRequest,
      InterstitialAdLoadCallback callback) {
    AdLoads.answer(context, () -> callback.onAdLoaded(new InterstitialAd()),
        callback::onAdFailedToLoad);
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    fullScreenContentCallback = callback;
  }

  public FullScreenContentCallback getFullScreenContentCallback() {
    return fullScreenContentCallback;
  }

  public void show(Activity activity) {
    if (fullScreenContentCallback != null) {
      // All fire within show; the SDK dismisses when the user closes.
      fullScreenContentCallback.onAdShowedFullScreenContent();
      fullScreenContentCallback.onAdImpression();
      fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
  }
}
