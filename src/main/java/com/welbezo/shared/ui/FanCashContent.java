/*
 * Stores a FanCash section item, a value kept in $state and a one-argument action callback for a
 * later render. classId 0 forwards the item, $state, callback, both stored flag ints and the
 * incoming Composer and int to AccountDetailsV2FanCashKt.accountFanCashCardWithState and returns
 * its result. Any other classId calls FanCashComponents.FanCashCard and returns Unit.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem;
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.FanCashComponents;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FanCashContent implements Function2 {
    public final int classId;
    public final AccountDetailsV2SectionItem.FanCash $cash;
    public final androidx.compose.ui.s $state;
    public final Function1 $onAction;
    public final int $$changed;
    public final int $$changed1;

    /**
     * The value passed as modifier is stored in $state; the last int is the branch selector, while
     * n and i become $$changed and $$changed1.
     */
    public FanCashContent(AccountDetailsV2SectionItem.FanCash fanCash, androidx.compose.ui.s modifier, Function1 function1, int n, int i, int i2) {
        classId = i2;
        $cash = fanCash;
        $state = modifier;
        $onAction = function1;
        $$changed = n;
        $$changed1 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return AccountDetailsV2FanCashKt.accountFanCashCardWithState($cash, $state, $onAction, $$changed, $$changed1, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = $$changed;
                int i2 = 1 | i;
                // Only the first flag word is adjusted: 1 is ORed into $$changed, so 12 becomes
                // 13, and the result is passed through d.f0, whereas $$changed1 reaches
                // FanCashCard as stored.
                int changedFlags = androidx.compose.runtime.d.f0(i2);
                Function1 function1 = $onAction;
                int i3 = $$changed1;
                AccountDetailsV2SectionItem.FanCash fanCash = $cash;
                androidx.compose.ui.s modifier = $state;
                FanCashComponents.FanCashCard(fanCash, modifier, function1, composer2, changedFlags, i3);
                return Unit.INSTANCE;
        }
    }
}
