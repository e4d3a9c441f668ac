package com.welbezo.sportsbook.android.fancash.convertv2;

import androidx.compose.runtime.q0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusStateSetter implements Function0 {
    public final int caseIndex;
    public final androidx.compose.ui.focus.j focusRequester;
    public final q0 visibleState;

    /**
     * The parameter order differs from the field order: caseIndex comes last here.
     */
    public FocusStateSetter(androidx.compose.ui.focus.j focusRequester, q0 visibleState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.focusRequester = focusRequester;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call on focusRequester first and then write visibleState:
        // Boolean true for caseIndex 0, Boolean false for every other index, negative ones
        // included.
        switch (this.caseIndex) {
            case 0:
                androidx.compose.ui.focus.j.a(this.focusRequester);
                this.visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.focus.j.a(this.focusRequester);
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
