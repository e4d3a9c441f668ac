/*
 * Focus listener for a view. On each focus change it stores the view's window token in shared
 * Compose state. It then reports a WebViewFocus built from the new focus flag and the bottom and
 * height currently held in two other state objects.
 */
package com.welbezo.sportsbook.android.wallet.ui.components;

import android.os.IBinder;
import android.view.View;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class WebViewFocusListener implements View.OnFocusChangeListener {
    public final Function1 onFocusChanged;
    public final MutableState windowTokenState;
    public final MutableState webViewBottomState;
    public final MutableState webViewHeightState;

    public WebViewFocusListener(Function1 onFocusChanged, MutableState windowTokenState, MutableState webViewBottomState, MutableState webViewHeightState) {
        this.onFocusChanged = onFocusChanged;
        this.windowTokenState = windowTokenState;
        this.webViewBottomState = webViewBottomState;
        this.webViewHeightState = webViewHeightState;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        IBinder windowToken = view.getWindowToken();
        // The token is stored before the callback runs, so the callback can already read the
        // updated token state.
        windowTokenState.setValue(windowToken);
        // Both states must hold Number values; a null or a non-number throws here, and the
        // callback is skipped.
        WebViewFocus focus = new WebViewFocus(hasFocus, ((Number) webViewBottomState.getValue()).intValue(), ((Number) webViewHeightState.getValue()).intValue());
        onFocusChanged.invoke(focus);
    }
}
