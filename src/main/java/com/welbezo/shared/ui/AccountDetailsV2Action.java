/*
 * Wraps one of two no-argument actions for the account details scaffold as a Kotlin Function0. The
 * constructor captures a callback and the view data, and invoke() forwards both to a helper chosen
 * by variant.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountDetailsV2Action implements Function0 {
    // Selects which lambda body invoke() runs
    public final int variant;
    public final Function1 callbackHandler;
    public final AccountDetailsV2ViewData accountDetailsV2ViewData;

    public AccountDetailsV2Action(Function1 callbackHandler, AccountDetailsV2ViewData accountDetailsV2ViewData, int variant) {
        this.variant = variant;
        this.callbackHandler = callbackHandler;
        this.accountDetailsV2ViewData = accountDetailsV2ViewData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 picks the first helper. Any other value, such as 1 or -3, falls to default, so
        // the second helper runs.
        switch (this.variant) {
            case 0:
                return AccountDetailsV2ScreenKt$AccountDetailsV2Scaffold$1$1$2.invokeWithViewData(this.callbackHandler, this.accountDetailsV2ViewData);
            default:
                return AccountDetailsV2ScreenKt$AccountDetailsV2Scaffold$1$2.invokeWithViewData(this.callbackHandler, this.accountDetailsV2ViewData);
        }
    }
}
