/*
 * Keeps one brush and a changedBits value, and on invoke passes them with the unboxed flags to one
 * of nine skeleton composables chosen by caseId. Cases 0 to 7 draw casino skeleton shapes; every
 * other caseId, negative ones included, draws the account offers skeleton.
 */
package com.welbezo.shared.cards;

import androidx.compose.runtime.o;

import com.welbezo.shared.ui.AccountV2SkeletonsKt;

import kotlin.jvm.functions.Function2;

/** Composable restart lambda for skeleton placeholders that take only a brush. */
public final class SkeletonLambda implements Function2 {
    /**
     * Taken from the constructor's last parameter, so callers pick the skeleton by number; for
     * example, 8 or -1 both reach the account offers skeleton.
     */
    public final int caseId;
    public final androidx.compose.ui.graphics.u brush;
    /**
     * No defaultBits is kept, and none of the callees receives one.
     */
    public final int changedBits;

    public SkeletonLambda(androidx.compose.ui.graphics.u brush, int changedBits, int caseId) {
        this.caseId = caseId;
        this.brush = brush;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The casts happen before the switch, so a composer argument that is not an o, or a null
        // flags argument, fails the same way for every caseId.
        int caseId = this.caseId;
        o composer = (o) composerArg;
        int intValue = (Integer) flagsArg;
        switch (caseId) {
            case 0:
                return CasinoSkeletonsKt.invokeHalfRow(brush, changedBits, composer, intValue);
            case 1:
                return CasinoSkeletonsKt.invokeTabRow(brush, changedBits, composer, intValue);
            case 2:
                return CasinoSkeletonsKt.invokeHero(brush, changedBits, composer, intValue);
            case 3:
                return CasinoSkeletonsKt.invokeSmallComponentRow(brush, changedBits, composer, intValue);
            case 4:
                return CasinoSkeletonsKt.invokeFullRow(brush, changedBits, composer, intValue);
            case 5:
                return CasinoSkeletonsKt.invokeGridComponent(brush, changedBits, composer, intValue);
            case 6:
                return CasinoSkeletonsKt.invokeWideFullRow(brush, changedBits, composer, intValue);
            case 7:
                return CasinoSkeletonsKt.invokeExtraLargeComponent(brush, changedBits, composer, intValue);
            default:
                return AccountV2SkeletonsKt.invokeAccountOffersSkeleton(brush, changedBits, composer, intValue);
        }
    }
}
