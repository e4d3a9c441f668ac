/*
 * WebViewClient for a deposit page that reports loading state and main-frame failures.
 * onPageStarted sets the shared loadingFlow to false and onPageFinished sets it to true, so
 * observers read true as a finished page. Main-frame network errors and HTTP errors become a JSON
 * string from CommonComposablesKt.buildWebViewErrorJson. That string is logged through Timber and
 * passed to onError. Failures of subresources such as images or scripts, and callbacks with a null
 * request, produce neither a log line nor an onError call.
 */
package com.welbezo.sportsbook.android.common.ui;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DepositWebViewClient extends WebViewClient {
    public final MutableStateFlow loadingFlow;
    public final Function1 onError;
    public final String url;

    public DepositWebViewClient(MutableStateFlow loadingFlow, Function1 onError, String url) {
        this.loadingFlow = loadingFlow;
        this.onError = onError;
        this.url = url;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, this.url);
        Boolean bool = Boolean.TRUE;
        // Written after super returns, so observers see true only once the base class has handled
        // the callback.
        this.loadingFlow.setValue(bool);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        Boolean bool = Boolean.FALSE;
        // Resets to false on every page start, including redirects and reloads, so a later
        // onPageFinished is needed to reach true again.
        this.loadingFlow.setValue(bool);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // A null request is skipped as well as any request outside the main frame.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            Integer errorCode = null;
            if (webResourceError != null) {
                // With no error object, errorCode stays null and the description below becomes the
                // text "null" through String.valueOf.
                errorCode = Integer.valueOf(webResourceError.getErrorCode());
            }
            String buildWebViewErrorJson = CommonComposablesKt.buildWebViewErrorJson(errorCode, String.valueOf(webResourceError != null ? webResourceError.getDescription() : null));
            timber.log.Timber.e(unnamed.Utils2.concat2("WV Deposit: FAILED: onReceivedError ", buildWebViewErrorJson));
            this.onError.invoke(buildWebViewErrorJson);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            Integer statusCode = null;
            // The log line is written before the JSON is built. The status code is read twice,
            // once for the log and once for the JSON.
            timber.log.Timber.e("WV Deposit: FAILED: onReceivedHttpError " + (webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null));
            if (webResourceResponse != null) {
                statusCode = Integer.valueOf(webResourceResponse.getStatusCode());
            }
            // HTTP errors carry only the status code; for example, a 404 response gives
            // buildWebViewErrorJson(404, null).
            String buildWebViewErrorJson = CommonComposablesKt.buildWebViewErrorJson(statusCode, null);
            this.onError.invoke(buildWebViewErrorJson);
        }
    }
}
