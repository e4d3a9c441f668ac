/*
 * Lets one of two betslip composables be called later through the two-argument function shape,
 * with the view model, the action holder, two i values and a flag word all captured up front. Kind
 * 0 shows the betslip content, and every other kind shows the sheet, with the same four values
 * passed in the same order.
 */
package com.welbezo.android.betslip;

import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel;
import unnamed.BetslipSheetActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayContentLambda implements Function2 {
    public final int kind;
    public final BetslipCardsViewModel viewModel;
    public final BetslipSheetActions holder;
    /**
     * Passed unchanged as the third argument of both targets, ahead of onAction.
     */
    public final androidx.compose.runtime.internal.i state;
    public final androidx.compose.runtime.internal.i onAction;
    public final int changedBits;

    public OverlayContentLambda(
            BetslipCardsViewModel viewModel,
            BetslipSheetActions holder,
            androidx.compose.runtime.internal.i state,
            androidx.compose.runtime.internal.i onAction,
            int changedBits,
            int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.holder = holder;
        this.state = state;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                // Both branches force the lowest flag bit before f0, so a stored 0 becomes 1, and
                // ignore the caller's integer after checking that it is an Integer.
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                androidx.compose.runtime.internal.i state = this.state;
                androidx.compose.runtime.internal.i onAction = this.onAction;
                BetslipScreens.showBetslipContent(viewModel, holder, state, onAction, composer, nextChanged);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, not just 1, selects the sheet.
            default: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                androidx.compose.runtime.internal.i state = this.state;
                androidx.compose.runtime.internal.i onAction = this.onAction;
                BetslipScreens.showBetslipSheet(viewModel, holder, state, onAction, composer, nextChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
