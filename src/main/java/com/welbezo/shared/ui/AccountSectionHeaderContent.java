/*
 * Stores an AccountDetailsV2SectionHeader and its action callback for a later render. When classId
 * is 0, invoke forwards header, callback, $$changed and the received Composer and int to
 * AccountDetailsV2ScreenKt.renderSectionHeader and returns that result. For any other classId it
 * calls AccountV2Composables.SectionHeader and returns Unit.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionHeader;
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.AccountV2Composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountSectionHeaderContent implements Function2 {
    public final int classId;
    public final AccountDetailsV2SectionHeader $header;
    public final Function1 $onAction;
    public final int $$changed;

    public AccountSectionHeaderContent(AccountDetailsV2SectionHeader accountDetailsV2SectionHeader, Function1 function1, int n, int i) {
        classId = i;
        $header = accountDetailsV2SectionHeader;
        $onAction = function1;
        $$changed = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Branch 0 returns whatever renderSectionHeader returns, while the other branch
                // returns Unit.INSTANCE, so the result type depends on classId.
                return AccountDetailsV2ScreenKt.renderSectionHeader($header, $onAction, $$changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = $$changed;
                // A stored $$changed of 10 becomes 11 after the OR and is passed through d.f0
                // before SectionHeader receives it; the int argument to invoke plays no part.
                int i2 = 1 | i;
                AccountV2Composables.SectionHeader($header, $onAction, composer2, androidx.compose.runtime.d.f0(i2));
                return Unit.INSTANCE;
        }
    }
}
