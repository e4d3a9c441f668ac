/*
 * Reports a back press to the FanCash convert v2 confirmation interactor, as a callback that takes
 * no arguments.
 */
package com.welbezo.sportsbook.android.fancash.convertv2;

import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationInteractor;
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ConfirmationClientInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressedAction implements Function0 {
    public final int variant;
    public final FanCashConvertV2ConfirmationInteractor interactor;

    public BackPressedAction(FanCashConvertV2ConfirmationInteractor fanCashConvertV2ConfirmationInteractor, int variant) {
        this.variant = variant;
        this.interactor = fanCashConvertV2ConfirmationInteractor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches send the same BackPressed singleton, so every variant value, including
        // ones other than 0, has the same effect.
        switch (this.variant) {
            case 0: {
                FanCashConvertV2ConfirmationClientInput.BackPressed backPressed = FanCashConvertV2ConfirmationClientInput.BackPressed.INSTANCE;
                // The interactor is called synchronously, and any exception it throws reaches the
                // caller of invoke.
                this.interactor.itemSelected(backPressed);
                return Unit.INSTANCE;
            }
            default: {
                FanCashConvertV2ConfirmationClientInput.BackPressed backPressed = FanCashConvertV2ConfirmationClientInput.BackPressed.INSTANCE;
                this.interactor.itemSelected(backPressed);
                return Unit.INSTANCE;
            }
        }
    }
}
