/*
 * Replays one of three calls that share one argument shape: an object, three floats, a long, an
 * extra object, and changed and defaults. Function2.invoke supplies the remaining o and Integer.
 * The single constructor takes the variant from the caller. That caller must choose target and
 * extra to suit the branch, because the casts happen only at invoke time.
 */
package com.welbezo.shared.cards.stats;

import androidx.compose.foundation.layout.z;
import androidx.compose.runtime.o;
import androidx.compose.ui.s;

import com.welbezo.shared.cards.SushiCircleActionButtonKt;
import com.welbezo.shared.cards.models.CardsViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MatchupPredictorLambda implements Function2 {
    public final int variant;
    /**
     * Holds a MatchupPredictorCard for variants 0 and 1 and a z for every other variant, while
     * extra holds an s or a Function0 respectively.
     */
    public final Object target;
    /**
     * The three floats and the long are passed through unchanged, in the same order, by all
     * branches.
     */
    public final float first;
    public final float second;
    public final float third;
    public final long value;
    public final Object extra;
    public final int changed;
    public final int defaults;

    public MatchupPredictorLambda(Object target, float first, float second, float third, long value, Object extra, int changed, int defaults, int variant) {
        this.variant = variant;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                o composer = (o) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                // Variants 0 and 1 pass identical arguments and differ only in which predictor
                // function they call.
                return MatchupPredictorComponentKt.renderMatchupPredictorComponentDefault(
                        (CardsViewData.MatchupPredictorCard) this.target,
                        this.first, this.second,
                        this.third, this.value,
                        (s) this.extra,
                        this.changed, this.defaults,
                        composer, intValue);
            case 1:
                o composer2 = (o) composerArg;
                return MatchupPredictorComponentKt.renderMatchupPredictorComponent(
                        (CardsViewData.MatchupPredictorCard) this.target,
                        this.first, this.second,
                        this.third, this.value,
                        (s) this.extra,
                        this.changed, this.defaults,
                        composer2, ((Integer) flagsArg).intValue());
            // Taken for variant 2 and any other value outside 0 and 1. Here extra must be a
            // Function0 rather than a modifier.
            default:
                o composer3 = (o) composerArg;
                return SushiCircleActionButtonKt.tileSushiCircleActionButtonEntry(
                        (z) this.target,
                        this.first, this.second,
                        this.third, this.value,
                        (Function0) this.extra,
                        this.changed, this.defaults,
                        composer3, ((Integer) flagsArg).intValue());
        }
    }
}
