/* Replacement for the ixuea android-downloader (not served here): only what the app calls, downloading for real. */
package com.ixuea.android.downloader;

import android.content.Context;

public class DownloadService {
  public static DownloadManager downloadManager;

  public static DownloadManager getDownloadManager(Context context) {
    if (downloadManager == null) {
      downloadManager = new DownloadManager();
    }
    return downloadManager;
  }
}
