/*
 * Defers one call to PrizePillViews.renderPrizePill, keeping the modifier, pill data, four float
 * dimensions, a packed long color and the changed flags. Invoking it with a composer forwards them
 * all in constructor order.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.casino.f2p.wheelspin.model.PrizePillViewData;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrizePillContentLambda implements Function2 {

    public final Modifier modifier;

    public final PrizePillViewData prizePillViewData;

    public final float firstDimension;

    public final float secondDimension;

    public final float thirdDimension;

    public final float fourthDimension;

    /**
     * Kept as the raw long and passed through untouched, so whatever packing the caller used
     * reaches renderPrizePill unchanged.
     */
    public final long color;

    public final int changed;

    public PrizePillContentLambda(Modifier modifier, PrizePillViewData prizePillViewData, float firstDimension, float secondDimension, float thirdDimension, float fourthDimension, long color, int changed) {
        this.modifier = modifier;
        this.prizePillViewData = prizePillViewData;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.thirdDimension = thirdDimension;
        this.fourthDimension = fourthDimension;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).getClass();
        // The stored changed value with bit 0 set, passed through d.f0; a changed of 0 gives 1.
        int changedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
        float fourthDimension = this.fourthDimension;
        long color = this.color;
        // The four dimensions are positional, so swapping constructor arguments silently changes
        // which size each one controls.
        PrizePillViews.renderPrizePill(this.modifier, this.prizePillViewData, this.firstDimension, this.secondDimension, this.thirdDimension, fourthDimension, color, (Composer) composerObject, changedFlags);
        return Unit.INSTANCE;
    }
}
