/*
 * Click callback for the quick bet sheet, with two modes chosen by constructor overload. Mode 0
 * records a quick-bet tap, sets visibleState to false and hands a HideBottomSheetCoroutine built
 * on the sheet to G.D. Mode 1 only hands G.D a ShowFullScreenBetslipCoroutine built from the
 * source, sheet and visible states, and writes no state itself.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew;

import androidx.compose.material.E0;
import androidx.compose.runtime.q0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class QuickBetTapAction implements Function0 {

    public final int variant;
    public final CoroutineScope scope;
    public final q0 sourceState;
    public final E0 sheetState;
    public final q0 visibleState;

    /**
     * Variant 1 overload, with sheetState before visibleState. The two overloads differ only in
     * this order, so swapping those arguments selects the other behaviour.
     */
    public QuickBetTapAction(CoroutineScope scope, q0 sourceState,
                             E0 sheetState, q0 visibleState) {
        this.variant = 1;
        this.scope = scope;
        this.sourceState = sourceState;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
    }

    /**
     * Variant 0 overload, with visibleState before sheetState.
     */
    public QuickBetTapAction(CoroutineScope scope, q0 sourceState,
                             q0 visibleState, E0 sheetState) {
        this.variant = 0;
        this.scope = scope;
        this.sourceState = sourceState;
        this.visibleState = visibleState;
        this.sheetState = sheetState;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Object result = Unit.INSTANCE;
        switch (i) {
            case 0:
                BetslipInitiatedAnalyticsData2 analyticsData = new BetslipInitiatedAnalyticsData2("quick_bet", "tap");
                // The analytics data and the false visibility are written synchronously, before
                // the coroutine object is handed to G.D.
                this.sourceState.setValue(analyticsData);
                Boolean boolFalse = Boolean.FALSE;
                this.visibleState.setValue(boolFalse);
                E0 collapsingTabContentState = this.sheetState;
                HideBottomSheetCoroutine hide = new HideBottomSheetCoroutine(collapsingTabContentState, null);
                CoroutineScope coroutineScope = this.scope;
                kotlinx.coroutines.G.D(coroutineScope, null, null, hide, 3);
                return result;
            default:
                E0 sheet = this.sheetState;
                q0 visible = this.visibleState;
                q0 source = this.sourceState;
                ShowFullScreenBetslipCoroutine showFullScreen = new ShowFullScreenBetslipCoroutine(source, sheet, visible, null);
                CoroutineScope fullScreenScope = this.scope;
                kotlinx.coroutines.G.D(fullScreenScope, null, null, showFullScreen, 3);
                return result;
        }
    }
}
