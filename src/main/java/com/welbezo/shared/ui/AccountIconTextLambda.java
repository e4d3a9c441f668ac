/*
 * Replays one of three icon-and-text composables with a captured icon, text and flag word. Variant
 * 0 goes through the restart helper in AccountLimitsKt with the runtime integer. The others call
 * the composable directly with a flag word derived from the captured one and return Unit.
 */
package com.welbezo.shared.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welbezo.shared.core.commonui.CommonIcon;
import com.welbezo.sportsbook.android.bottomnav.screens.account.AccountComposables;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitDetailsComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountIconTextLambda implements Function2 {
    // Selects which lambda body invoke() runs
    public final int variant;
    public final CommonIcon icon;
    public final String text;
    public final int changed;

    public AccountIconTextLambda(CommonIcon icon, String text, int changed, int variant) {
        this.variant = variant;
        this.icon = icon;
        this.text = text;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The cast happens before the switch, so a non-Integer second argument fails in every
        // variant, even though only variant 0 reads it.
        Integer integer = (Integer) changedArg;
        switch (this.variant) {
            case 0:
                {
                    int intValue = integer;
                    return AccountLimitsKt.iconLabelRestart(this.icon, this.text, this.changed, composer, intValue);
                }
            case 1:
                {
                    // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the word. For
                    // example, a captured 6 becomes 7 before the call.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AccountComposables.iconLabel(this.icon, this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LimitDetailsComponents.alertMessage(this.icon, this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
