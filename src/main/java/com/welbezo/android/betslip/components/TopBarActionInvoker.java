/*
 * Forwards one of the betslip top bar's actions to the stored onAction callback when invoked. Id 0
 * picks the tap action, 1 the CTA button's action, and any other id the settings button's action.
 */
package com.welbezo.android.betslip.components;

import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput;
import com.welbezo.shared.feature.betslip.core.models.BetslipTopBarData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TopBarActionInvoker implements Function0 {
    public final Function1 onAction;
    public final BetslipTopBarData data;
    public final int id;

    public TopBarActionInvoker(Function1 onAction, BetslipTopBarData data, int id) {
        this.id = id;
        this.onAction = onAction;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        BetslipTopBarData topBarData = this.data;
        Function1 callback = this.onAction;
        switch (i) {
            case 0:
                // No null check here, unlike the swipe forwarding: whatever getTapAction returns,
                // null included, goes straight to the callback.
                BetslipActionInput tapAction = topBarData.getTapAction();
                callback.invoke(tapAction);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(topBarData.getCtaButton().getAction());
                return Unit.INSTANCE;
            default:
                // Reached for id 2 and for any other value besides 0 and 1.
                callback.invoke(topBarData.getSettingsButton().getAction());
                return Unit.INSTANCE;
        }
    }
}
