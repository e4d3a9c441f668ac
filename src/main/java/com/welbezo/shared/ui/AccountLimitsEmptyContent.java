/*
 * Stores AccountLimitsEmptyViewData and a no-argument action for a later render, with classId
 * choosing the target. Branch 0 forwards data, action, $$changed and the incoming Composer and int
 * to AccountDetailsV2LimitsKt.invokeAccountLimitsEmptyCardView and returns its result. Any other
 * classId calls a.a with the data, action, Composer and adjusted flags, then returns Unit.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.accountdetails.model.AccountLimitsEmptyViewData;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountLimitsEmptyContent implements Function2 {
    public final int classId;
    public final AccountLimitsEmptyViewData $data;
    public final Function0 $onAction;
    public final int $$changed;

    public AccountLimitsEmptyContent(AccountLimitsEmptyViewData accountLimitsEmptyViewData, Function0 function0, int n, int i) {
        classId = i;
        $data = accountLimitsEmptyViewData;
        $onAction = function0;
        $$changed = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return AccountDetailsV2LimitsKt.invokeAccountLimitsEmptyCardView($data, $onAction, $$changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = $$changed;
                // The incoming int is unboxed only for its cast check; the flags come from
                // $$changed with bit 0 set, so 6 becomes 7 before it is passed through d.f0.
                int i2 = 1 | i;
                lib.android.paypal.com.magnessdk.filesystem.a.a($data, $onAction, composer2, androidx.compose.runtime.d.f0(i2));
                return Unit.INSTANCE;
        }
    }
}
