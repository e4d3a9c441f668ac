/*
 * Binds one participant item, its selected state and two flag words into a two-argument Kotlin
 * function. Variant 0 forwards to recomposeSwitcherParticipantComponent, and every other variant
 * forwards to recomposeDensityEventChipHeaderParticipantComponent. Both targets receive the same
 * arguments in the same order, including the incoming int, and the result of the chosen call is
 * returned.
 */
package com.welbezo.shared.ui.eventchipheader;

import androidx.compose.runtime.o;

import com.welbezo.shared.eventpreview.model.EventChipParticipantItem;

import kotlin.jvm.functions.Function2;

public final class ParticipantComponentLambda implements Function2 {
    // Selects which composable this lambda forwards to
    public final int variant;
    public final EventChipParticipantItem participant;
    public final boolean selected;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The variant is stored without a range check, so 0 selects the switcher component and 1, -1
     * or any other value selects the density component.
     */
    public ParticipantComponentLambda(EventChipParticipantItem participant, boolean selected, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.participant = participant;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                EventChipParticipantItem participant = this.participant;
                boolean selected = this.selected;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                o composer = (o) composerArg;
                // Unboxing throws NullPointerException on a null second argument, and the default
                // branch does the same.
                int changed = ((Integer) changedArg).intValue();
                return ParticipantComponentKt.recomposeSwitcherParticipantComponent(participant, selected, changedFlags, defaultFlags, composer, changed);
            }
            default: {
                EventChipParticipantItem participant = this.participant;
                boolean selected = this.selected;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                o composer = (o) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return ParticipantComponentKt.recomposeDensityEventChipHeaderParticipantComponent(participant, selected, changedFlags, defaultFlags, composer, changed);
            }
        }
    }
}
