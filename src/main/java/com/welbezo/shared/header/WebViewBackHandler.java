/*
 * Builds no-argument back callbacks from a state holder and an onBack callback. The argument order
 * picks kind: (state, onBack) gives kind 0, which hands both to toggleExpandedAndNotify, and
 * (onBack, state) gives kind 1, which works on a WebView held in the state.
 */
package com.welbezo.shared.header;

import android.webkit.WebView;

import androidx.compose.runtime.D1;
import androidx.compose.runtime.q0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebViewBackHandler implements Function0 {
    public final int kind;
    public final q0 state;
    public final Function0 onBack;

    public WebViewBackHandler(q0 state, Function0 onBack) {
        super();
        this.kind = 0;
        this.state = state;
        this.onBack = onBack;
    }

    public WebViewBackHandler(Function0 onBack, q0 state) {
        super();
        this.kind = 1;
        this.onBack = onBack;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TournamentDetailsHeaderComponentKt.toggleExpandedAndNotify(this.state, this.onBack);
            default:
                {
                    // Navigate back inside the web view first; otherwise leave the screen.
                    D1 webViewState = this.state;
                    // The state's value is cast to WebView each time it is read, so it must hold a
                    // WebView when this runs or the cast fails.
                    if (((WebView) webViewState.getValue()).canGoBack()) {
                        ((WebView) webViewState.getValue()).goBack();
                    } else {
                        this.onBack.invoke();
                    }
                    // Both kind 1 paths return Unit, while kind 0 returns whatever its helper
                    // returns.
                    return Unit.INSTANCE;
                }
        }
    }
}
