/*
 * Holds a participant indicator, a modifier value and two ints; when invoked with a Composer and
 * an Integer, it forwards all of them to one of two participant indicator icon functions and
 * returns that function's result.
 */
package com.welbezo.shared.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.s;

import com.welbezo.shared.eventpreview.model.ParticipantIndicator;
import com.welbezo.shared.ui.eventchipheader.GridLineScoreKt;

import kotlin.jvm.functions.Function2;

public final class LineScoreComposable implements Function2 {
    public final int kind;
    public final ParticipantIndicator indicator;
    public final s modifier;
    public final int changed;
    public final int changedFlags;

    /**
     * kind is the last parameter but is stored first; nothing is checked, so any value other than
     * 0 is accepted and selects the grid line score variant.
     */
    public LineScoreComposable(ParticipantIndicator indicator, s modifier, int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.indicator = indicator;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Unboxing p2 throws if it is null or not an Integer.
                int force = (Integer) p2;
                return LeagueScoreboardCardBodyKt.invokeParticipantIndicatorIcon(this.indicator, this.modifier, this.changed, this.changedFlags, composer, force);
            }
            default: {
                Composer composer = (Composer) p1;
                int force = (Integer) p2;
                return GridLineScoreKt.participantIndicatorIconContent(this.indicator, this.modifier, this.changed, this.changedFlags, composer, force);
            }
        }
    }
}
