/*
 * Stores one AccountDetailsV2OptionsItem and its one-argument action callback for a later render.
 * classId 0 forwards item, callback, $$changed and the incoming Composer and int to
 * AccountDetailsV2ScreenKt.renderAccountOptionItem and returns its result. Any other classId calls
 * AccountV2Composables.AccountOptionsItem and returns Unit.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.accountdetails.model.AccountDetailsV2OptionsItem;
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.AccountV2Composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountOptionsItemContent implements Function2 {
    public final int classId;
    public final AccountDetailsV2OptionsItem $item;
    public final Function1 $onAction;
    public final int $$changed;

    /**
     * The last argument i is the branch selector, not a flag; n is the value stored as $$changed.
     */
    public AccountOptionsItemContent(AccountDetailsV2OptionsItem accountDetailsV2OptionsItem, Function1 function1, int n, int i) {
        classId = i;
        $item = accountDetailsV2OptionsItem;
        $onAction = function1;
        $$changed = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return AccountDetailsV2ScreenKt.renderAccountOptionItem($item, $onAction, $$changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = $$changed;
                // Setting bit 0 leaves an odd $$changed unchanged and raises an even one by one,
                // so 2 becomes 3 before d.f0 sees it.
                int i2 = 1 | i;
                AccountV2Composables.AccountOptionsItem($item, $onAction, composer2, androidx.compose.runtime.d.f0(i2));
                return Unit.INSTANCE;
        }
    }
}
