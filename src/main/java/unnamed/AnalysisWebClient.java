/*
 * Serves the offscreen analysis WebView from the app itself: the page at
 * https://appassets.androidplatform.net/index.html comes from the app's assets and /file on the
 * same host is the file under analysis, since the WebView may not read files itself. Every other
 * request is left to the WebView.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvobex.app.LanguageAnalysis;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class AnalysisWebClient extends WebViewClient {
    private final File file;
    private final LanguageAnalysis module;

    public AnalysisWebClient(File file, LanguageAnalysis module) {
        this.file = file;
        this.module = module;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        if (!"https".equals(url.getScheme()) || !"appassets.androidplatform.net".equals(url.getHost())) {
            return null;
        }
        try {
            if ("/index.html".equals(url.getPath())) {
                return new WebResourceResponse("text/html", "utf-8", module.ctx.getAssets().open("index.html"));
            }
            if ("/file".equals(url.getPath())) {
                return new WebResourceResponse("application/octet-stream", null, new FileInputStream(file));
            }
        } catch (IOException e) {
            // An unreadable page or file is left to the WebView, which fails the request.
        }
        return null;
    }
}
