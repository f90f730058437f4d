/* Stand-in for Google Mobile Ads (not served here): a plain placeholder with only what the app calls. */
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoads;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** Shows nothing: showing grants the reward, then reports dismissal. */
public class RewardedInterstitialAd {
  private FullScreenContentCallback fullScreenContentCallback;

  public static void load(Context context, String adUnitId, AdRequest adRequest,
      RewardedInterstitialAdLoadCallback callback) {
    AdLoads.answer(context, () -> callback.onAdLoaded(new RewardedInterstitialAd()),
        callback::onAdFailedToLoad);
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    fullScreenContentCallback = callback;
  }

  public FullScreenContentCallback getFullScreenContentCallback() {
    return fullScreenContentCallback;
  }

  /**
   * Grants the reward at once and never reports an impression, unlike the real ad, which rewards
   * only after the user watches.
   */
  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    if (fullScreenContentCallback != null) {
      fullScreenContentCallback.onAdShowedFullScreenContent();
    }
    listener.onUserEarnedReward(new RewardItem() {});
    if (fullScreenContentCallback != null) {
      fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
  }
}
