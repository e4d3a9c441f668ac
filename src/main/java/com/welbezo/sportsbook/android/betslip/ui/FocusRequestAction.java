/*
 * Lets a Function0 callback request focus on a caller-supplied FocusRequester. Every branch calls
 * requestFocus once and returns Unit, and variant only records which call site created the
 * instance.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusRequestAction implements Function0 {
    /* Selects which call site this shared lambda stands for. */
    public final int variant;
    /**
     * Shared with the element it targets. invoke does nothing with it except call requestFocus.
     */
    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    public FocusRequestAction(androidx.compose.ui.focus.FocusRequester focusRequester, int variant) {
        this.variant = variant;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                focusRequester.requestFocus();
                return Unit.INSTANCE;
            case 1:
                focusRequester.requestFocus();
                return Unit.INSTANCE;
            default:
                focusRequester.requestFocus();
                return Unit.INSTANCE;
        }
    }
}
