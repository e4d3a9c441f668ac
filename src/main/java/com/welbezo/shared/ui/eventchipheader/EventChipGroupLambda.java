/*
 * Packages up to three objects, a color and a flag word into a two-argument Kotlin function that
 * forwards to one of three targets chosen by variant. The five-argument constructor always fixes
 * variant 0 and stores two participant groups and scores. The six-argument constructor takes the
 * variant from its caller, so the objects it receives must match the casts of that branch.
 * Variants 0 and 1 pass the stored flags unchanged along with the incoming int and return the
 * target's result, while any other variant sets the low bit of the flags, calls u.o and returns
 * Unit.
 */
package com.welbezo.shared.ui.eventchipheader;

import androidx.compose.runtime.d;
import androidx.compose.runtime.internal.i;
import androidx.compose.runtime.o;
import androidx.compose.ui.layout.l;
import androidx.compose.ui.s;
import androidx.work.impl.u;

import com.welbezo.shared.core.cards.tabs.FilterViewData;
import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup;
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData;
import com.welbezo.shared.ui.markets.MarketFiltersKt;

import kotlin.Unit;
import kotlin.g;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventChipGroupLambda implements Function2 {
    // Selects which composable this lambda forwards to
    public final int variant;
    /**
     * The meaning of first depends on variant: it is a participant group in 0, a FilterViewData in
     * 1 and an s value otherwise. Fields second and third follow the same per-variant scheme.
     */
    public final Object first;
    public final long color;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    public EventChipGroupLambda(EventChipParticipantGroup firstGroup, EventChipParticipantGroup secondGroup, EventChipScoresViewData scores, long color, int changedFlags) {
        this.variant = 0;
        this.first = firstGroup;
        this.second = secondGroup;
        this.third = scores;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                o composer = (o) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Object firstGroup = this.first;
                Object secondGroup = this.second;
                Object scores = this.third;
                long color = this.color;
                return ParticipantGroupKt.recomposeSwitcherParticipantGroup((EventChipParticipantGroup) firstGroup, (EventChipParticipantGroup) secondGroup, (EventChipScoresViewData) scores, color, this.changedFlags, composer, changed);
            }
            // Casts first to FilterViewData and both second and third to Function1 before
            // forwarding to updateMarketFilter, so a caller choosing variant 1 must supply those
            // types or invoke throws ClassCastException.
            case 1: {
                o composer = (o) composerArg;
                int changed = ((Integer) changedArg).intValue();
                FilterViewData filterViewData = (FilterViewData) this.first;
                long color = this.color;
                Function1 firstCallback = (Function1) this.second;
                Function1 secondCallback = (Function1) this.third;
                return MarketFiltersKt.updateMarketFilter(filterViewData, color, firstCallback, secondCallback, this.changedFlags, composer, changed);
            }
            // This path reads no second argument, so changedArg is neither cast nor unboxed here;
            // stored flags 4 become 5 before d.f0.
            default: {
                o composer = (o) composerArg;
                int updatedFlags = d.f0(this.changedFlags | 1);
                i body = (i) this.third;
                s modifier = (s) this.first;
                l measurePolicy = (l) this.second;
                long color = this.color;
                // The fields reach u.o in the order first, color, second, third, after third,
                // first and second have been cast to i, s and l.
                u.o(modifier, color, measurePolicy, body, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public EventChipGroupLambda(Object first, long color, Object second, g third, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.color = color;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }
}
