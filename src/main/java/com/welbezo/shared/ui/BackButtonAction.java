/*
 * Binds an action callback to a back-button view data value. invoke() forwards both, with no
 * arguments, to the back handler of either the account details scaffold or the add-limits screen.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.core.commonui.NavigationButtonViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackButtonAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int variant;
    public final Function1 onAccountDetailsAction;
    public final NavigationButtonViewData.Back back;

    public BackButtonAction(Function1 onAccountDetailsAction, NavigationButtonViewData.Back back, int variant) {
        this.variant = variant;
        this.onAccountDetailsAction = onAccountDetailsAction;
        this.back = back;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 selects the account details scaffold. Any other value selects the add-limits
        // screen handler.
        switch (this.variant) {
            case 0:
                return AccountDetailsV2ScreenKt$AccountDetailsV2Scaffold$1$1$1.invokeBack(this.onAccountDetailsAction, this.back);
            default:
                return CommonAddLimitsComponentKt$AddLimitsScreenV2$1$1.invokeBack(this.onAccountDetailsAction, this.back);
        }
    }
}
