/*
 * On each focus change, records the view's window token in a shared state object, then passes the
 * new focus flag, boxed as a Boolean, to a callback.
 */
package com.welbezo.sportsbook.android.wallet.ui.components;

import android.os.IBinder;
import android.view.View;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class WindowTokenFocusListener implements View.OnFocusChangeListener {
    public final Function1 onFocusChanged;
    public final MutableState windowTokenState;

    public WindowTokenFocusListener(Function1 onFocusChanged, MutableState windowTokenState) {
        this.onFocusChanged = onFocusChanged;
        this.windowTokenState = windowTokenState;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        IBinder windowToken = view.getWindowToken();
        // The token is written before the callback so the callback sees the current one; it is
        // null while the view is not attached to a window.
        this.windowTokenState.setValue(windowToken);
        Boolean focused = Boolean.valueOf(hasFocus);
        this.onFocusChanged.invoke(focused);
    }
}
