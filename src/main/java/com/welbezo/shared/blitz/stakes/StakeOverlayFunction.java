/*
 * Packs two unrelated two-argument callbacks into one class, choosing between them by index and
 * using three captured objects whose meaning depends on that index. Index 0 forwards an incoming
 * String and Double to DefaultOverlayStakeActionHandler.handleStakeInput, along with the captured
 * handler, a String and a FocusStakeInputType. Any other index treats the three captured objects
 * as q0 holders and reacts to the Float in the second argument.
 */
package com.welbezo.shared.blitz.stakes;

import androidx.compose.runtime.q0;
import androidx.compose.ui.input.pointer.u;

import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType;
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipInitiatedAnalyticsData2;
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipSheetMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StakeOverlayFunction implements Function2 {
    public final int index;
    /**
     * These fields are untyped. For index 0 they hold the handler, a String and a
     * FocusStakeInputType. For other indexes they hold three q0 values that the drag branch
     * writes.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The first captured object comes before the index in the parameter list, so argument order
     * differs from field order.
     */
    public StakeOverlayFunction(Object obj, int i, Object obj2, Object obj3) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Only index 0 reaches the stake handler; every other value takes the drag branch.
        switch (this.index) {
            case 0:
                return DefaultOverlayStakeActionHandler.handleStakeInput((DefaultOverlayStakeActionHandler) this.first, (String) this.second, (FocusStakeInputType) this.third, (String) obj, (Double) obj2);
            default:
                u event = (u) obj;
                // An upward drag closes the preview and resets the sheet
                if (((Float) obj2).floatValue() < 0.0f) {
                    ((q0) this.third).setValue(new BetslipInitiatedAnalyticsData2("betslip_preview", "swipe_up"));
                    ((q0) this.first).setValue(Boolean.FALSE);
                    ((q0) this.second).setValue(BetslipSheetMode.INITIAL);
                }
                // Returns Unit whether or not the condition held, so a zero or positive amount
                // leaves all three values unchanged.
                return Unit.INSTANCE;
        }
    }
}
