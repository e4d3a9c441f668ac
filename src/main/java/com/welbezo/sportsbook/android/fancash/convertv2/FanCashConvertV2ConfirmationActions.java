/*
 * Forwards one of the confirmation screen's button actions to a supplied handler: the continue
 * button's action for variant 0, and the cancel button's action for any other variant.
 */
package com.welbezo.sportsbook.android.fancash.convertv2;

import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FanCashConvertV2ConfirmationActions implements Function0 {
    public final int variant;
    public final Function1 onAction;
    public final FanCashConvertV2ConfirmationViewData viewData;

    public FanCashConvertV2ConfirmationActions(Function1 function1, FanCashConvertV2ConfirmationViewData fanCashConvertV2ConfirmationViewData, int variant) {
        this.variant = variant;
        this.onAction = function1;
        this.viewData = fanCashConvertV2ConfirmationViewData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The button and its action are fetched from the view data on each invoke, rather
                // than stored at construction.
                this.onAction.invoke(this.viewData.getContinueButton().getAction());
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(this.viewData.getCancelButton().getAction());
                return Unit.INSTANCE;
        }
    }
}
