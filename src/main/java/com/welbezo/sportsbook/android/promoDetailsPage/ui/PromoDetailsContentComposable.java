/*
 * Holds every argument of one PromoDetailBody call, plus two flag words, so the same call can be
 * replayed later with whatever composer is passed in at that time. invoke is the only method. It
 * casts the composer, checks the incoming flag object, and calls PromoDetailBody with the stored
 * values.
 */
package com.welbezo.sportsbook.android.promoDetailsPage.ui;

import androidx.compose.foundation.q1;
import androidx.compose.runtime.o;
import androidx.compose.ui.s;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition entry point that re-invokes PromoDetailBody with the captured arguments.
public final class PromoDetailsContentComposable implements Function2 {
    public final q1 $scrollState;
    public final s $pageMargin;
    public final String $title;
    public final List $items;
    public final String $subtitle;
    public final String $description;
    public final String $buttonText;
    public final float $elevation;
    public final String $termsText;
    public final String $ctaLabel;
    /**
     * The flag word from the first call. invoke reuses this value rather than the incoming one: it
     * sets bit 0 and passes the result through f0.
     */
    public final int $$changed;
    /**
     * Passed through unchanged as the last argument of PromoDetailBody.
     */
    public final int $$default;

    public PromoDetailsContentComposable(q1 scrollState, s pageMargin, String title, List items, String subtitle, String description, String buttonText, float elevation, String termsText, String ctaLabel, int changed, int defaults) {
        this.$scrollState = scrollState;
        this.$pageMargin = pageMargin;
        this.$title = title;
        this.$items = items;
        this.$subtitle = subtitle;
        this.$description = description;
        this.$buttonText = buttonText;
        this.$elevation = elevation;
        this.$termsText = termsText;
        this.$ctaLabel = ctaLabel;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        o currentComposer = (o) composer;
        ((Integer) changed).getClass();
        int updatedFlags = androidx.compose.runtime.d.f0(this.$$changed | 1);
        PromoDetailsScreens.PromoDetailBody(this.$scrollState, this.$pageMargin, this.$title, this.$items, this.$subtitle, this.$description, this.$buttonText, this.$elevation, this.$termsText, this.$ctaLabel, currentComposer, updatedFlags, this.$$default);
        return Unit.a;
    }
}
