/* Replacement for the ixuea android-downloader (not served here): only what the app calls, downloading for real. */
package com.ixuea.android.downloader.exception;

public class DownloadException extends Exception {
  public DownloadException(String message, Throwable cause) {
    super(message, cause);
  }
}
