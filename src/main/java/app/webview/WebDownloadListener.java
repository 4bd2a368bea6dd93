/*
 * Download hook for a WebView. Each download request is logged with its URL, user agent, content
 * disposition, MIME type and length. The view's settings are then switched to wide viewport and
 * overview loading, and the URL is parsed into a Uri for the download callback.
 */
package app.webview;

import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.webcookie.AppLogger;

public final class WebDownloadListener implements DownloadListener {
    public final WebView webView;
    public final UriCallback onDownload;

    public WebDownloadListener(WebView webView, UriCallback uriCallback) {
        this.webView = webView;
        this.onDownload = uriCallback;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        StringBuilder sb = new StringBuilder("onDownload: ");
        sb.append(url);
        sb.append(", ");
        sb.append(userAgent);
        sb.append(", ");
        sb.append(contentDisposition);
        sb.append(", ");
        sb.append(mimeType);
        sb.append(", ");
        sb.append(contentLength);
        AppLogger.Logger.debug(sb.toString());
        WebSettings settings = this.webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The settings change before the callback fires, so the view is already reconfigured when
        // onDownload receives the Uri.
        Uri parse = Uri.parse(url);
        this.onDownload.invoke(parse);
    }
}
