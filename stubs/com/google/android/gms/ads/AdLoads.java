/* Stand-in for Google Mobile Ads (not served here): a plain placeholder with only what the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

/** Answers every ad load on the main thread: loaded while online, else a network error. */
public final class AdLoads {
  private AdLoads() {}

  public static void answer(Context context, Runnable loaded, Consumer<LoadAdError> failed) {
    ConnectivityManager connectivity =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    boolean online = connectivity.getActiveNetwork() != null;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (online) {
        loaded.run();
      } else {
        failed.accept(new LoadAdError("Network error"));
      }
    });
  }
}
