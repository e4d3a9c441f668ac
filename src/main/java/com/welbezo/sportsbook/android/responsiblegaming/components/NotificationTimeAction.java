/*
 * Callback object that sends a NotificationTimeOption's EditRealityCheckInputAction to onAction
 * when invoked.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components;

import com.welbezo.shared.realitycheck.EditRealityCheckInputAction;
import com.welbezo.shared.realitycheck.NotificationTimeOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Forwards the action of a reality-check notification time option.
 */
public final class NotificationTimeAction implements Function0 {
    /**
     * Both switch branches run the same steps, so variant 0 and any other value behave the same.
     */
    public final int variant;
    public final Function1 onAction;
    public final NotificationTimeOption option;

    public NotificationTimeAction(Function1 onAction, NotificationTimeOption option, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    EditRealityCheckInputAction action = this.option.getAction();
                    this.onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    EditRealityCheckInputAction action = this.option.getAction();
                    this.onAction.invoke(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
