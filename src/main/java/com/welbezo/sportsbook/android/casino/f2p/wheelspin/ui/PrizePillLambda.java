/*
 * Defers a call to one of three PrizePillViews renderers, chosen by an integer variant the caller
 * supplies. Variant 0 gives the large pill, 1 the small pill, and every other value the medium
 * pill. Each path passes the same modifier and view data with changed flags rebuilt as changed |
 * 1.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.casino.f2p.wheelspin.model.PrizePillViewData;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrizePillLambda implements Function2 {

    public final int variant;

    public final Modifier modifier;

    public final PrizePillViewData prizePillViewData;

    public final int changed;

    /**
     * The variant comes straight from the caller, unchecked; for example, 2, 7 or -1 all lead to
     * the medium renderer.
     */
    public PrizePillLambda(Modifier modifier, PrizePillViewData prizePillViewData, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.prizePillViewData = prizePillViewData;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        switch (variant) {
            case 0:
                int changedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
                PrizePillViews.renderLargePrizePill(this.modifier, this.prizePillViewData, (Composer) composer, changedFlags);
                break;
            case 1:
                int changedFlags2 = androidx.compose.runtime.d.f0(this.changed | 1);
                PrizePillViews.renderSmallPrizePill(this.modifier, this.prizePillViewData, (Composer) composer, changedFlags2);
                break;
            default:
                int changedFlags3 = androidx.compose.runtime.d.f0(this.changed | 1);
                PrizePillViews.renderMediumPrizePill(this.modifier, this.prizePillViewData, (Composer) composer, changedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
