/*
 * A concrete InlineBrowserClient that passes its URL, progress flag, error and JavaScript-message
 * handlers and native back callback straight to the superclass, adding no behaviour of its own.
 */
package com.welbezo.sportsbook.android.composeable.web;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WebContentImpl extends InlineBrowserClient {

    public WebContentImpl(String url, boolean showProgress, Function2 onErrorOccurred, Function2 onJsMessageReceived, Function0 onNavigateBackNative) {
        super(url, showProgress, onErrorOccurred, onJsMessageReceived, onNavigateBackNative);
    }

}
