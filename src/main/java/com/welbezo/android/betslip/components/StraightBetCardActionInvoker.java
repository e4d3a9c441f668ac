/*
 * A zero-argument callback that sends one of a straight bet card's actions to a handler when
 * invoked and returns Unit. Only the constructor chosen sets the kind. (onAction, data) gives 0,
 * which always sends data.getSwipeAction(). (data, onAction) gives 1, which sends the header's tap
 * action only when it is non-null.
 */
package com.welbezo.android.betslip.components;

import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput;
import com.welbezo.shared.feature.betslip.core.models.StraightBetCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StraightBetCardActionInvoker implements Function0 {
    // 0 dispatches the card's swipe action, anything else the header's tap action
    public final int kind;
    public final StraightBetCardData data;
    public final Function1 onAction;

    public StraightBetCardActionInvoker(StraightBetCardData data, Function1 onAction) {
        // Argument order alone picks the kind, so swapping data and onAction at a call site
        // changes which action fires.
        this.kind = 1;
        this.data = data;
        this.onAction = onAction;
    }

    public StraightBetCardActionInvoker(Function1 onAction, StraightBetCardData data) {
        this.kind = 0;
        this.onAction = onAction;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // No null check here, so a null swipe action reaches onAction as is.
                this.onAction.invoke(this.data.getSwipeAction());
                return Unit.INSTANCE;
            default:
                // The header is read at invoke time, and a null tap action makes the tap a no-op
                // rather than passing null.
                BetslipActionInput tapAction = this.data.getHeader().getTapAction();
                if (tapAction != null) {
                    this.onAction.invoke(tapAction);
                }
                return Unit.INSTANCE;
        }
    }
}
