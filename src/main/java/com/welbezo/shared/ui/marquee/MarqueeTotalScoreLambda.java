/*
 * Binds a head-to-head participant, its view data, a modifier and two ints into a Function2 that
 * Compose calls later with a Composer and a boxed changed value. invoke unboxes that value and
 * forwards every stored field unchanged to a function in MarqueeTotalScoreBasedComponentKt. Both
 * cases receive identical arguments in the same order and differ only in which function runs.
 */
package com.welbezo.shared.ui.marquee;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.s;

import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeHeadToHeadParticipantViewData;

import kotlin.jvm.functions.Function2;

public final class MarqueeTotalScoreLambda implements Function2 {
    public final int caseIndex;
    public final MarqueeHeadToHeadParticipantViewData data;
    public final Participant participant;
    public final s modifier;
    public final int firstInt;
    public final int rest;

    public MarqueeTotalScoreLambda(MarqueeHeadToHeadParticipantViewData marqueeHeadToHeadParticipantViewData, Participant participant, s modifier, int firstInt, int rest, int caseIndex) {
        this.caseIndex = caseIndex;
        this.data = marqueeHeadToHeadParticipantViewData;
        this.participant = participant;
        this.modifier = modifier;
        // firstInt and rest reach the target functions in that order, directly after the modifier.
        // Swapping them at the call site would hand each value to the other parameter.
        this.firstInt = firstInt;
        this.rest = rest;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        // Index 0 runs the participant header. Every other value, 1 or not, runs
        // invokeParticipantScore.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArgument;
                int intValue = ((Integer) changedArgument).intValue();
                return MarqueeTotalScoreBasedComponentKt.invokeHeadToHeadParticipantHeader(this.data, this.participant, this.modifier, this.firstInt, this.rest, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArgument;
                int intValue = ((Integer) changedArgument).intValue();
                return MarqueeTotalScoreBasedComponentKt.invokeParticipantScore(this.data, this.participant, this.modifier, this.firstInt, this.rest, composer, intValue);
            }
        }
    }
}
