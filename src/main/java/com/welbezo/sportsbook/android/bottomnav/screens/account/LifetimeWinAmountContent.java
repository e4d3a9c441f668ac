/*
 * Captures a lifetime win amount, two paddings and two flag words, and on invoke passes them to
 * J.g along with the Composer it receives. Only $$changed is ORed with 1 and passed through d.f0;
 * $$default goes through as stored.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.account;

import androidx.compose.runtime.Composer;

import com.welbezo.shared.accountdetails.model.LifetimeWinAmountViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.J;

public final class LifetimeWinAmountContent implements Function2 {
    public final float $horizontalPadding;
    public final LifetimeWinAmountViewData $winAmount;
    public final float $verticalPadding;
    public final int $$changed;
    public final int $$default;

    public LifetimeWinAmountContent(LifetimeWinAmountViewData winAmount, float horizontalPadding, float verticalPadding, int changed, int defaults) {
        this.$winAmount = winAmount;
        this.$horizontalPadding = horizontalPadding;
        this.$verticalPadding = verticalPadding;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        J.g(this.$winAmount, this.$horizontalPadding, this.$verticalPadding, composer, androidx.compose.runtime.d.f0(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
