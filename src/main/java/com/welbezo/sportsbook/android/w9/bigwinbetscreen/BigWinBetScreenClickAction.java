/*
 * Zero-argument click callback for the big win bet screen. On invoke it reads one button's action
 * from the screen data and passes it to the w9OnAction handler. The variant given at construction
 * picks which button.
 */
package com.welbezo.sportsbook.android.w9.bigwinbetscreen;

import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BigWinBetScreenClickAction implements Function0<Unit> {
    // 0 forwards the navigation button's action, any other value the contact support button's.
    public final int $variant;
    public final Function1 $w9OnAction;
    public final BigWinBetScreenData $screenData;

    /**
     * Stores the handler and screen data as given; the button's action is looked up on each
     * invoke, not here.
     */
    public BigWinBetScreenClickAction(Function1 w9OnAction, BigWinBetScreenData screenData, int variant) {
        this.$variant = variant;
        this.$w9OnAction = w9OnAction;
        this.$screenData = screenData;
    }

    @Override
    public final Unit invoke() {
        switch (this.$variant) {
            case 0:
                // If getNavigationButton returns null, the chained getAction call throws before
                // the handler runs.
                this.$w9OnAction.invoke(this.$screenData.getNavigationButton().getAction());
                return Unit.INSTANCE;
            default:
                this.$w9OnAction.invoke(this.$screenData.getContactSupportButton().getAction());
                return Unit.INSTANCE;
        }
    }
}
