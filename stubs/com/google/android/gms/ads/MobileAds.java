/* Stand-in for Google Mobile Ads (not served here): a plain placeholder with only what the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
  public static void initialize(Context context) {
    // Only logs, where the SDK would start initializing.
    Log.i("MobileAds", "stand-in initialized");
  }
}
