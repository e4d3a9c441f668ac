/*
 * Wraps one of nine button handlers as a no-argument Kotlin function. The constructor stores an
 * index, a ButtonWithAction and a one-argument callback. Each invoke() switches on the index and
 * passes that button and callback to the matching static handler, returning whatever it returns.
 * All three fields are final, so an instance runs the same handler with the same arguments on
 * every call.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.commonui.components.ButtonWithAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonActionThunk implements Function0 {
    // Selects the lambda body that invoke() runs.
    public final int index;
    public final Function1 callback;
    public final ButtonWithAction button;

    public ButtonActionThunk(int i, ButtonWithAction buttonWithAction, Function1 function1) {
        this.index = i;
        this.callback = function1;
        this.button = buttonWithAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 to 7 each pick one handler. Every other value, including negatives and
        // anything above 7, falls to the wallet card handler.
        switch (this.index) {
            case 0:
                return CommonAddLimitsComponentKt$AddLimitsScreenV2$2.buttonClick(this.button, this.callback);
            case 1:
                return CommonLimitsComponentKt$LimitsScreenV2$1$2.dispatchHistoryAction(this.button, this.callback);
            case 2:
                return AccountDetailsV2FanCashKt.invokeConvertButtonAction(this.button, this.callback);
            case 3:
                return AccountDetailsV2RewardsKt.invokeButtonAction(this.button, this.callback);
            case 4:
                return AccountDetailsV2ScreenKt.invokeSectionHeaderAction(this.button, this.callback);
            case 5:
                return CommonLimitsComponentKt.dispatchButtonAction(this.button, this.callback);
            case 6:
                return LimitDetailsItemViewKt.onConfirmLimitUpdateAction(this.button, this.callback);
            case 7:
                return LimitDetailsItemViewKt.onCancelLimitUpdateAction(this.button, this.callback);
            default:
                return WalletCardKt.invokeWalletActionButtonAction(this.button, this.callback);
        }
    }
}
