/*
 * Pairs an action callback with a close-button view data value. invoke() takes no arguments and
 * forwards the pair to the close handler of either the account details scaffold or the add-limits
 * screen.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.core.commonui.NavigationButtonViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CloseButtonAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int variant;
    public final Function1 onAccountDetailsAction;
    public final NavigationButtonViewData.Close close;

    public CloseButtonAction(Function1 onAccountDetailsAction, NavigationButtonViewData.Close close, int variant) {
        this.variant = variant;
        this.onAccountDetailsAction = onAccountDetailsAction;
        this.close = close;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 maps to the account details scaffold. Variants 1, 2 or negative values all reach
        // the add-limits close handler.
        switch (this.variant) {
            case 0:
                return AccountDetailsV2ScreenKt$AccountDetailsV2Scaffold$1$1$1.invokeClose(this.onAccountDetailsAction, this.close);
            default:
                return CommonAddLimitsComponentKt$AddLimitsScreenV2$1$1.invokeClose(this.onAccountDetailsAction, this.close);
        }
    }
}
