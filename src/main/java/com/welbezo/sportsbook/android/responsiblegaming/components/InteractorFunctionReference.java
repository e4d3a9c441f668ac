/*
 * Wraps restrict-deposit-methods view data and a one-argument callback as a no-argument function;
 * invoking it passes one of that data's button actions to the callback and returns Unit.INSTANCE.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components;

import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InteractorFunctionReference implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final RestrictDepositMethodsViewData data;

    public InteractorFunctionReference(int kind, RestrictDepositMethodsViewData restrictDepositMethodsViewData, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
        this.data = restrictDepositMethodsViewData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.data.getNavigationButtonViewData().getAction());
                return Unit.INSTANCE;
            // Any kind other than 0, such as 1 or -3, lands here and forwards the plain button's
            // action instead of the navigation button's.
            default:
                this.callback.invoke(this.data.getButton().getAction());
                return Unit.INSTANCE;
        }
    }
}
