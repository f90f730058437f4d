/* Replacement for the ixuea android-downloader (not served here): only what the app calls, downloading for real. */
package com.ixuea.android.downloader;

import android.os.Handler;
import android.os.Looper;
import com.ixuea.android.downloader.callback.DownloadListener;
import com.ixuea.android.downloader.domain.DownloadInfo;
import com.ixuea.android.downloader.exception.DownloadException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads each file over HTTP on a worker thread into its path, and reports start, progress
 * with the size the server gives, then success or failure on the main thread. A failed download
 * leaves no file behind.
 */
public class DownloadManager {
  /**
   * One worker runs downloads one at a time, without the pause and resume the library offers.
   */
  private final ExecutorService worker = Executors.newSingleThreadExecutor();
  private final Handler main = new Handler(Looper.getMainLooper());

  public void download(DownloadInfo info) {
    DownloadListener listener = info.getDownloadListener();
    worker.execute(() -> {
      main.post(listener::onStart);
      File file = new File(info.getPath());
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
        try {
          if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode());
          }
          long size = connection.getContentLengthLong();
          try (InputStream in = connection.getInputStream();
              OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long progress = 0;
            for (int read; (read = in.read(buffer)) != -1; ) {
              out.write(buffer, 0, read);
              progress += read;
              long done = progress;
              main.post(() -> listener.onDownloading(done, size));
            }
          }
        } finally {
          connection.disconnect();
        }
        main.post(listener::onDownloadSuccess);
      } catch (IOException e) {
        file.delete();
        main.post(() -> listener.onDownloadFailed(new DownloadException(e.getMessage(), e)));
      }
    });
  }
}
