package com.welbezo.sportsbook.android.betslip.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every variant makes the same call on focusRequester. Variant only separates call sites, so a new
 * variant needs no new case.
 */
public final class FocusRequestAction implements Function0 {
    /* Selects which call site this shared lambda stands for. */
    public final int variant;
    public final androidx.compose.ui.focus.j focusRequester;

    public FocusRequestAction(androidx.compose.ui.focus.j focusRequester, int variant) {
        this.variant = variant;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                androidx.compose.ui.focus.j.a(focusRequester);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.focus.j.a(focusRequester);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.focus.j.a(focusRequester);
                return Unit.INSTANCE;
        }
    }
}
