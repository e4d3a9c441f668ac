/*
 * Binds scores, a color, two further objects, a spacing and two flag words into a two-argument
 * Kotlin function. The constructor decides both the variant and the types held in first and
 * second. The indicator constructor gives variant 0, which forwards to
 * densityGridLineScoreContent. The participant-group constructor gives variant 1, which forwards
 * to recomposeDensityParticipantGroup. Both paths pass the flag words unchanged with the incoming
 * int and return the target's result.
 */
package com.welbezo.shared.ui.eventchipheader;

import androidx.compose.runtime.o;

import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup;
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData;
import com.welbezo.shared.eventpreview.model.ParticipantIndicator;

import kotlin.jvm.functions.Function2;

public final class EventChipScoresLambda implements Function2 {
    // Selects which composable this lambda forwards to
    public final int variant;
    public final long color;
    /**
     * Fields first and second hold ParticipantIndicator values in variant 0 and
     * EventChipParticipantGroup values in variant 1. Because variant is final and set only by the
     * matching constructor, the casts in invoke always line up with what was stored.
     */
    public final Object first;
    public final Object second;
    public final EventChipScoresViewData scores;
    public final float spacing;
    public final int changedFlags;
    public final int defaultFlags;

    public EventChipScoresLambda(EventChipScoresViewData scores, long color, ParticipantIndicator primaryIndicator, ParticipantIndicator secondaryIndicator, float spacing, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.scores = scores;
        this.color = color;
        this.first = primaryIndicator;
        this.second = secondaryIndicator;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                EventChipScoresViewData scores = this.scores;
                long color = this.color;
                ParticipantIndicator primaryIndicator = (ParticipantIndicator) this.first;
                ParticipantIndicator secondaryIndicator = (ParticipantIndicator) this.second;
                float spacing = this.spacing;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                o composer = (o) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Here scores leads the argument list, with the two indicators placed after the
                // color.
                return GridLineScoreKt.densityGridLineScoreContent(scores, color, primaryIndicator, secondaryIndicator, spacing, changedFlags, defaultFlags, composer, changed);
            }
            default: {
                EventChipScoresViewData scores = this.scores;
                long color = this.color;
                EventChipParticipantGroup firstGroup = (EventChipParticipantGroup) this.first;
                EventChipParticipantGroup secondGroup = (EventChipParticipantGroup) this.second;
                float spacing = this.spacing;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                o composer = (o) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Here the two groups come first and scores follows them, unlike the grid-line
                // call, even though the same fields are read.
                return ParticipantGroupKt.recomposeDensityParticipantGroup(firstGroup, secondGroup, scores, color, spacing, changedFlags, defaultFlags, composer, changed);
            }
        }
    }

    /**
     * Sets variant 1 so that invoke casts first and second back to EventChipParticipantGroup.
     */
    public EventChipScoresLambda(EventChipParticipantGroup firstGroup, EventChipParticipantGroup secondGroup, EventChipScoresViewData scores, long color, float spacing, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.first = firstGroup;
        this.second = secondGroup;
        this.scores = scores;
        this.color = color;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
