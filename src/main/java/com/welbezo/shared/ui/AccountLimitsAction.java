/*
 * Turns a captured callback and account limits item into a no-argument action. Its invoke()
 * forwards both to one of two helpers of the same scaffold lambda, chosen by variant.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountLimitsAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int variant;
    public final Function1 function1;
    public final AccountDetailsV2SectionItem.AccountLimits accountLimits;

    public AccountLimitsAction(Function1 function1, AccountDetailsV2SectionItem.AccountLimits accountLimits, int variant) {
        this.variant = variant;
        this.function1 = function1;
        this.accountLimits = accountLimits;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 runs the primary helper. Every other value, not just 1, runs the secondary
        // one.
        switch (this.variant) {
            case 0:
                return AccountDetailsV2ScreenKt$AccountDetailsV2Scaffold$1$2.invokeLimitsPrimary(this.function1, this.accountLimits);
            default:
                return AccountDetailsV2ScreenKt$AccountDetailsV2Scaffold$1$2.invokeLimitsSecondary(this.function1, this.accountLimits);
        }
    }
}
