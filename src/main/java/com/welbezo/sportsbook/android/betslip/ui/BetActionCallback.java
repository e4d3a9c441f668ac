/*
 * Defers passing a bet action's type to a callback. invoke reads getActionType from the captured
 * BetAdditionalAction each time it runs and hands the result to onAction, returning Unit. The
 * constructor takes variant last, after the callback and the action.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.betslip.AdditionalBetAction;
import com.welbezo.shared.betslip.BetAdditionalAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BetActionCallback implements Function0 {
    /* Selects which call site this shared lambda stands for. */
    public final int variant;
    public final Function1 onAction;
    /**
     * Only its action type reaches onAction, never the action object itself.
     */
    public final BetAdditionalAction action;

    public BetActionCallback(Function1 onAction, BetAdditionalAction action, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The type is read when invoke runs, not when the instance is built.
                    AdditionalBetAction actionType = action.getActionType();
                    onAction.invoke(actionType);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AdditionalBetAction actionType = action.getActionType();
                    onAction.invoke(actionType);
                    return Unit.INSTANCE;
                }
        }
    }
}
