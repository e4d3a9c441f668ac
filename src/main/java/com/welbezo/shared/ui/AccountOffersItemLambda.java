/*
 * Replays one of four offer composables with a captured offers item, click callback and flag word
 * when invoked with a Composer and an integer. Variants 0 and 1 hand both flag values to restart
 * helpers in AccountOffersV2ScreenKt. Variant 2 and the default call offerList or offerDetails in
 * AccountV2Composables directly, with a flag word built from the captured one.
 */
package com.welbezo.shared.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welbezo.shared.accountdetails.model.AccountOffersItem;
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.AccountV2Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountOffersItemLambda implements Function2 {
    // Selects which lambda body invoke() runs
    public final int variant;
    public final AccountOffersItem accountOffersItem;
    public final Function1 accountDetailsV2Click;
    public final int changed;

    public AccountOffersItemLambda(AccountOffersItem accountOffersItem, Function1 accountDetailsV2Click, int changed, int variant) {
        this.variant = variant;
        this.accountOffersItem = accountOffersItem;
        this.accountDetailsV2Click = accountDetailsV2Click;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The cast happens before the switch, so every variant needs an Integer here, even though
        // only 0 and 1 unbox and use it. Variants 2 and up ignore the runtime value.
        Integer integer = (Integer) changedArg;
        switch (this.variant) {
            case 0:
                {
                    int intValue = integer;
                    return AccountOffersV2ScreenKt.accountOffersV2ScreenRestart(this.accountOffersItem, this.accountDetailsV2Click, this.changed, composer, intValue);
                }
            case 1:
                {
                    int intValue = integer;
                    return AccountOffersV2ScreenKt.offerDetailsRestart(this.accountOffersItem, this.accountDetailsV2Click, this.changed, composer, intValue);
                }
            case 2:
                {
                    // The captured word with its lowest bit set goes through updateChangedFlags,
                    // so a captured 0 enters that call as 1.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AccountV2Composables.offerList(this.accountOffersItem, this.accountDetailsV2Click, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AccountV2Composables.offerDetails(this.accountOffersItem, this.accountDetailsV2Click, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
