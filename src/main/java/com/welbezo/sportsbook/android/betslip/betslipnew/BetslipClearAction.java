/*
 * Callback whose behaviour is picked by variant. Variant 0 calls clearAllBets and stores analytics
 * data in the shared state. Every other value resets the state to WagerType.NONE and then clears
 * edit mode.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew;

import androidx.compose.runtime.q0;

import com.welbezo.shared.betslip.interactor.BetslipInteractor;
import com.welbezo.sportsbook.android.betslip.ui.WagerType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BetslipClearAction implements Function0 {

    public final int variant;
    public final BetslipInteractor interactor;
    /**
     * Receives values of different types per variant: analytics data for 0 and a WagerType
     * otherwise.
     */
    public final q0 state;

    public BetslipClearAction(BetslipInteractor betslipInteractor, q0 state, int variant) {
        this.variant = variant;
        this.interactor = betslipInteractor;
        this.state = state;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            this.interactor.clearAllBets("betslip_preview");
            BetslipInitiatedAnalyticsData2 analyticsData = new BetslipInitiatedAnalyticsData2("bet_selected", null);
            this.state.setValue(analyticsData);
        } else if (i == 1) {
            WagerType none = WagerType.NONE;
            this.state.setValue(none);
            this.interactor.clearEditModeValue();
        } else {
            WagerType none2 = WagerType.NONE;
            this.state.setValue(none2);
            this.interactor.clearEditModeValue();
        }
        return Unit.INSTANCE;
    }
}
