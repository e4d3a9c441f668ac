/*
 * No-argument callback that hands $focusRequester to one of three LimitInputKt functions: classId
 * 0 calls requestHoursFocus, 1 calls requestCurrencyFocus, and any other value, negative ones
 * included, calls requestDaysFocus.
 */
package com.welbezo.shared.ui;

import kotlin.jvm.functions.Function0;

public final class FocusRequestCallback implements Function0 {
    public final int classId;
    public final androidx.compose.ui.focus.j $focusRequester;

    public FocusRequestCallback(androidx.compose.ui.focus.j focusRequester, int i) {
        classId = i;
        $focusRequester = focusRequester;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                return LimitInputKt.requestHoursFocus($focusRequester);
            case 1:
                return LimitInputKt.requestCurrencyFocus($focusRequester);
            default:
                return LimitInputKt.requestDaysFocus($focusRequester);
        }
    }
}
