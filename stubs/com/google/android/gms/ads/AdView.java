/* Stand-in for Google Mobile Ads (not served here): a plain placeholder with only what the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  private String adUnitId;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  public void setAdSize(AdSize adSize) {
    setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
  }

  /**
   * The ID can be set again here, unlike the real AdView, which throws once an ID is already set.
   */
  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void loadAd(AdRequest adRequest) {
    AdLoads.answer(getContext(), () -> adListener.onAdLoaded(), adListener::onAdFailedToLoad);
  }
}
