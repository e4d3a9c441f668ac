/*
 * A zero-argument callback that, when invoked, picks one action from a bet input section by its
 * kind code, passes it to a one-argument handler and returns Unit. Kinds 0 and 1 treat the section
 * as an IncrementInputsSection and send the wager's clear or unfocus action. Kind 2 sends the
 * wager unfocus action of a WagerAndToWinInputs section, and any other kind sends its to-win
 * unfocus action. The section's runtime type must match the kind, or the cast throws
 * ClassCastException.
 */
package com.welbezo.android.betslip.components;

import com.welbezo.shared.feature.betslip.core.models.BetInputSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BetInputSectionActionInvoker implements Function0 {
    /**
     * Fixed at construction, so one instance always dispatches the same action.
     */
    public final int kind;
    public final Function1 onAction;
    public final BetInputSection section;

    public BetInputSectionActionInvoker(Function1 onAction, BetInputSection section, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.section = section;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onAction.invoke(((BetInputSection.IncrementInputsSection) this.section).getWager().getActionViewData().getClearAction());
                return Unit.INSTANCE;
            case 1:
                this.onAction.invoke(((BetInputSection.IncrementInputsSection) this.section).getWager().getActionViewData().getUnfocusAction());
                return Unit.INSTANCE;
            case 2:
                this.onAction.invoke(((BetInputSection.WagerAndToWinInputs) this.section).getWager().getActionViewData().getUnfocusAction());
                return Unit.INSTANCE;
            // Reached for 3 and for any other value, including negatives, so an unexpected kind
            // still casts the section to WagerAndToWinInputs.
            default:
                this.onAction.invoke(((BetInputSection.WagerAndToWinInputs) this.section).getToWin().getActionViewData().getUnfocusAction());
                return Unit.INSTANCE;
        }
    }
}
