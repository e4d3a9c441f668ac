/*
 * Click callback for the timeout acknowledgement screen: invoke reads the chosen button's action
 * from data at call time and hands it to onAction.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components;

import com.welbezo.shared.limits.model.TimeoutAcknowledgementScreenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Forwards the primary (variant 0) or secondary button action of the timeout acknowledgement screen.
 */
public final class TimeoutButtonAction implements Function0 {
    public final int variant;
    public final Function1 onAction;
    public final TimeoutAcknowledgementScreenData data;

    public TimeoutButtonAction(Function1 onAction, TimeoutAcknowledgementScreenData data, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // Variant 0 takes the primary button; every other value, not just 1, takes the secondary
        // button.
        switch (this.variant) {
            case 0:
                this.onAction.invoke(this.data.getPrimaryButton().getAction());
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(this.data.getSecondaryButton().getAction());
                return Unit.INSTANCE;
        }
    }
}
