/*
 * Adapts a FanCashConvertV2Interactor to a no-argument Kotlin callback that reports a back press.
 * Invoking it sends the shared BackPressed.INSTANCE to interactor.itemSelected and returns
 * Unit.INSTANCE.
 */
package com.welbezo.sportsbook.android.fancash.convertv2;

import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Interactor;
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressedAction2 implements Function0 {
    public final FanCashConvertV2Interactor interactor;
    /**
     * Selects the switch branch in invoke. Case 0 and the default branch do the same work, so any
     * int gives the same back-press behaviour.
     */
    public final int caseIndex;

    public BackPressedAction2(FanCashConvertV2Interactor fanCashConvertV2Interactor, int caseIndex) {
        this.caseIndex = caseIndex;
        this.interactor = fanCashConvertV2Interactor;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                FanCashConvertV2ClientInput.BackPressed backPressed = FanCashConvertV2ClientInput.BackPressed.INSTANCE;
                this.interactor.itemSelected(backPressed);
                return Unit.INSTANCE;
            default:
                FanCashConvertV2ClientInput.BackPressed backPressedDefault = FanCashConvertV2ClientInput.BackPressed.INSTANCE;
                this.interactor.itemSelected(backPressedDefault);
                return Unit.INSTANCE;
        }
    }
}
