/*
 * Keeps a brush, a modifier and two int bit sets, and on invoke passes them with the unboxed flags
 * to the casino category skeleton for caseId 0. Any other value goes to the casino lobby skeleton.
 */
package com.welbezo.shared.cards;

import androidx.compose.runtime.o;

import kotlin.jvm.functions.Function2;

/** Composable restart lambda for casino skeletons that take a brush and a modifier. */
public final class SkeletonPairLambda implements Function2 {
    /**
     * Taken from the constructor's last parameter; only 0 selects the category skeleton, and every
     * other value selects the lobby.
     */
    public final int caseId;
    public final androidx.compose.ui.graphics.u brush;
    public final androidx.compose.ui.s modifier;
    public final int changedBits;
    public final int defaultBits;

    public SkeletonPairLambda(androidx.compose.ui.graphics.u brush, androidx.compose.ui.s modifier,
            int changedBits, int defaultBits, int caseId) {
        this.caseId = caseId;
        this.brush = brush;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (caseId) {
            case 0:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Both branches pass the same fields in the same order and differ only in the
                    // callee, so the flags argument must be a non-null Integer either way.
                    return CasinoSkeletonsKt.invokeCasinoCategorySkeleton(brush, modifier, changedBits, defaultBits,
                            composer, intValue);
                }
            default:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    return CasinoSkeletonsKt.invokeCasinoLobbySkeleton(brush, modifier, changedBits, defaultBits,
                            composer, intValue);
                }
        }
    }
}
