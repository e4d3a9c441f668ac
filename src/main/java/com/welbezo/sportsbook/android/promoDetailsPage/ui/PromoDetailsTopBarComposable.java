/*
 * Draws the promo details top bar. invoke does one of two things. When the flags and the composer
 * allow, it skips the work. Otherwise it builds a PromoDetailTopBar from the four captured values,
 * wraps it with j.d under a fixed integer key, and passes it to CommonTopBar with a zero float and
 * an a1 built from four zeros.
 */
package com.welbezo.sportsbook.android.promoDetailsPage.ui;

import androidx.compose.foundation.layout.a1;
import androidx.compose.runtime.internal.j;
import androidx.compose.runtime.o;
import androidx.compose.runtime.s;

import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData;
import com.welbezo.shared.ui.components.topbar.CommonTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromoDetailsTopBarComposable implements Function2 {
    public final PromoDetailViewData.DefaultPromoDetailsViewData $promoData;
    public final float $topBarHeight;
    public final Function0 $onBack;
    public final Function1 $onAction;

    public PromoDetailsTopBarComposable(PromoDetailViewData.DefaultPromoDetailsViewData promoData, float topBarHeight, Function0 onBack, Function1 onAction) {
        this.$promoData = promoData;
        this.$topBarHeight = topBarHeight;
        this.$onBack = onBack;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        o currentComposer = (o) composer;
        s composerImpl;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (s) currentComposer).D()) {
            composerImpl.Q();
        } else {
            androidx.compose.runtime.internal.i topBarContent = j.d(-931542358, new PromoDetailTopBar(this.$promoData, this.$topBarHeight, this.$onBack, this.$onAction), currentComposer);
            float zero = 0;
            CommonTopBarKt.CommonTopBar_Fc49KdA(null, topBarContent, null, null, 0L, zero, null, false, false, false,
                    new a1(zero, zero, zero, zero), currentComposer, 196656, 6, 989);
        }
        return Unit.a;
    }
}
