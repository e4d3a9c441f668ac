/*
 * Collects values from a flow into a WebView in one of two modes, fixed by which constructor is
 * used. The one-argument constructor sets mode 1: each emitted WebContent is loaded into the
 * WebView as data with its base URL. The two-argument constructor sets mode 0: each emitted
 * WebEvent passes the WebView, with a fixed list of three host names, to d.M. Every emit returns
 * Unit.
 */
package com.welbezo.sportsbook.android.casino.web.accompanist;

import android.webkit.WebView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.A;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.internal.platform.d;

public final class WebViewCollector implements FlowCollector {
    public final int $classId;
    public final WebView $state;

    public WebViewCollector(WebView webView) {
        this.$classId = 1;
        this.$state = webView;
    }

    public WebViewCollector(WebView view, WebView webView) {
        this.$classId = 0;
        this.$state = webView;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        List allowedHosts;
        switch (this.$classId) {
            case 0:
                // A null value fails this instanceof test and throws NoWhenBranchMatchedException.
                if (!((WebEvent) obj instanceof WebEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The host list is built again on every emitted event.
                allowedHosts = A.l(new String[]{"sportsbook.example", "sportsbook-web.example", "paysafe.com"});
                d.M(this.$state, allowedHosts);
                return Unit.INSTANCE;
        }
        // Reached for every classId except 0, since case 0 returns. A non-WebContent value throws
        // ClassCastException here, so the check below fails only for null.
        WebContent webContent = (WebContent) obj;
        if (!(webContent instanceof WebContent)) {
            throw new NoWhenBranchMatchedException();
        }
        // Arguments follow loadDataWithBaseURL's order: base URL, data, MIME type, encoding,
        // history URL, each taken from the matching WebContent field.
        this.$state.loadDataWithBaseURL(webContent.baseUrl, webContent.data, webContent.mimeType, webContent.encoding, webContent.historyUrl);
        return Unit.INSTANCE;
    }
}
