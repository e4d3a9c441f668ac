/*
 * Callback that clears focus through a FocusManager and then writes a Boolean to a MutableState.
 * Case 0 writes true, and every other case writes false.
 */
package com.welbezo.sportsbook.android.fancash.convertv2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusStateSetter implements Function0 {
    public final int caseIndex;
    /**
     * Despite its name, this field holds a FocusManager. clearFocus(false) is called without
     * forcing, and in both branches it runs before the state write.
     */
    public final androidx.compose.ui.focus.FocusManager focusRequester;
    public final MutableState visibleState;

    public FocusStateSetter(androidx.compose.ui.focus.FocusManager focusRequester, MutableState visibleState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.focusRequester = focusRequester;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.focusRequester.clearFocus(false);
                this.visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.focusRequester.clearFocus(false);
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
