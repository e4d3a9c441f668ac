/*
 * Stores account view data and a one-argument action callback for a later render, with classId
 * choosing the path. Branch 0 forwards the stored data, callback and $$changed together with the
 * incoming Composer and int to AccountDetailsV2ScreenKt.renderAccountTitleV2 and returns its
 * result. Every other classId calls AccountV2Composables.ProfileHeader and returns Unit.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData;
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.AccountV2Composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountDetailsViewContent implements Function2 {
    public final int classId;
    public final AccountDetailsV2ViewData $data;
    public final Function1 $onAction;
    public final int $$changed;

    public AccountDetailsViewContent(AccountDetailsV2ViewData accountDetailsV2ViewData, Function1 function1, int n, int i) {
        classId = i;
        $data = accountDetailsV2ViewData;
        $onAction = function1;
        $$changed = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return AccountDetailsV2ScreenKt.renderAccountTitleV2($data, $onAction, $$changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = $$changed;
                // This branch ignores the incoming int and ORs 1 into the stored flags instead, so
                // a $$changed of 4 reaches d.f0 as 5.
                int i2 = 1 | i;
                AccountV2Composables.ProfileHeader($data, $onAction, composer2, androidx.compose.runtime.d.f0(i2));
                return Unit.INSTANCE;
        }
    }
}
