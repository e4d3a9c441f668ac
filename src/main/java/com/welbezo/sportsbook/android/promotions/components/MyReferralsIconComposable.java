/*
 * Keeps the position, icon, tint, enabled flag and two flag words of one earlier composable call
 * so it can be run again. invoke casts the composer, checks the incoming flag object, and calls
 * d.i with the stored values. The flag word it passes is the stored one with bit 0 set, run
 * through f0.
 */
package com.welbezo.sportsbook.android.promotions.components;

import androidx.compose.runtime.o;

import com.welbezo.shared.myreferrals.model.MyReferralsIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyReferralsIconComposable implements Function2 {
    public final PromoPosition $position;
    public final MyReferralsIcon $icon;
    public final long $tint;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;

    public MyReferralsIconComposable(PromoPosition position, MyReferralsIcon icon, long tint, boolean enabled, int changed, int defaults) {
        this.$position = position;
        this.$icon = icon;
        this.$tint = tint;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        o currentComposer = (o) composer;
        ((Integer) changed).getClass();
        int updatedFlags = androidx.compose.runtime.d.f0(this.$$changed | 1);
        okhttp3.internal.platform.d.i(this.$position, this.$icon, this.$tint, this.$enabled, currentComposer, updatedFlags, this.$$default);
        return Unit.a;
    }
}
