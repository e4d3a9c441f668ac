/*
 * Forwards a bet header's swipe action to the stored onAction callback when invoked, but only when
 * the header returns one.
 */
package com.welbezo.android.betslip.components;

import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput;
import com.welbezo.shared.feature.betslip.core.models.BetHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwipeActionInvoker implements Function0 {
    public final BetHeader header;
    public final Function1 onAction;
    public final int id;

    public SwipeActionInvoker(BetHeader header, Function1 onAction, int id) {
        this.id = id;
        this.header = header;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        Function1 callback = this.onAction;
        BetHeader betHeader = this.header;
        // Every id takes the same path: a null swipe action means the callback is not called at
        // all, yet invoke still returns Unit.
        switch (i) {
            case 0:
                // The getter is called on each invoke rather than once at construction.
                BetslipActionInput swipeAction = betHeader.getSwipeAction();
                if (swipeAction != null) {
                    callback.invoke(swipeAction);
                }
                return Unit.INSTANCE;
            default:
                BetslipActionInput otherSwipeAction = betHeader.getSwipeAction();
                if (otherSwipeAction != null) {
                    callback.invoke(otherSwipeAction);
                }
                return Unit.INSTANCE;
        }
    }
}
