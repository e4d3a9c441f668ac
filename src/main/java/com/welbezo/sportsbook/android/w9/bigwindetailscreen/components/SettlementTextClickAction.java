/*
 * Click callback for one settlement row of the big win detail screen. On invoke it takes the
 * action from either the left or the right text of the row and hands it to w9OnAction. A text with
 * no action is skipped, so tapping it does nothing.
 */
package com.welbezo.sportsbook.android.w9.bigwindetailscreen.components;

import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementItemViewData;
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenInputActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettlementTextClickAction implements Function0<Object> {
    // 0 forwards the left text's action, any other value the right text's.
    public final int $variant;
    public final SettlementItemViewData $settlementItem;
    public final Function1 $w9OnAction;

    /**
     * The variant comes last but is stored first; unlike BigWinBetScreenClickAction, the data
     * comes before the handler in this constructor.
     */
    public SettlementTextClickAction(SettlementItemViewData settlementItem, Function1 w9OnAction, int variant) {
        this.$variant = variant;
        this.$settlementItem = settlementItem;
        this.$w9OnAction = w9OnAction;
    }

    @Override
    public final Object invoke() {
        // Every path returns Unit.INSTANCE, whether or not anything was forwarded.
        switch (this.$variant) {
            case 0:
                SportsbookSettlementScreenInputActions leftAction = this.$settlementItem.getLeftText().getAction();
                // A null action means the text has nothing to trigger; skipping the call keeps the
                // handler from ever receiving null.
                if (leftAction != null) {
                    this.$w9OnAction.invoke(leftAction);
                }
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 ends up here, negative ones included.
                SportsbookSettlementScreenInputActions rightAction = this.$settlementItem.getRightText().getAction();
                if (rightAction != null) {
                    this.$w9OnAction.invoke(rightAction);
                }
                return Unit.INSTANCE;
        }
    }
}
