/*
 * Turns the single button of a withdrawal status screen into a no-argument function. When called,
 * it reads that button's action, hands it to a callback and returns Unit.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusScreenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WithdrawalButtonAction implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final WithdrawalStatusScreenData screenData;

    public WithdrawalButtonAction(Function1 onAction, WithdrawalStatusScreenData screenData, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.screenData = screenData;
    }

    @Override
    public final Object invoke() {
        // Both branches read the same button and send the same action, so every kind value gives
        // the same result.
        switch (kind) {
            case 0:
                {
                    // getButton and getAction are called on each invoke, so the action is whatever
                    // screenData returns at that moment.
                    Object action = screenData.getButton().getAction();
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Object action = screenData.getButton().getAction();
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
