/*
 * Wraps a stored no-argument callback so it can be passed as a Function0. On invoke it forwards
 * the callback to one of four selection handlers, picked by the integer mode set at construction.
 */
package com.welbezo.shared.components.cards;

import kotlin.jvm.functions.Function0;

public final class CardComponentThunk implements Function0 {
    public final int mode;
    public final Function0 action;

    public CardComponentThunk(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 both go to the message card handlers. Any value other than 0, 1 or 2,
        // including negatives, falls through to the league card handler.
        switch (this.mode) {
            case 0:
                return DisplayMessageCardComponentKt.itemSelectedOnAction(this.action);
            case 1:
                return DisplayMessageCardComponentKt.itemSelectedOnTap(this.action);
            case 2:
                return FanCashItemComponentKt.itemSelected(this.action);
            default:
                return LeagueCardComponentKt.onSelected(this.action);
        }
    }
}
