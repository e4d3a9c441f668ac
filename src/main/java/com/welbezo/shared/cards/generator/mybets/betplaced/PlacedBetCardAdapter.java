/*
 * Wraps two unrelated one-argument mappings in a single Kotlin Function1 and picks between them
 * with an integer fixed at construction.
 */
package com.welbezo.shared.cards.generator.mybets.betplaced;

import com.welbezo.shared.cards.generator.AnalyticsInput;
import com.welbezo.shared.models.domain.bets.BetData;

import kotlin.jvm.functions.Function1;

public final class PlacedBetCardAdapter implements Function1 {
    // Selects which mapping invoke runs.
    public final int kind;

    public PlacedBetCardAdapter(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        // Only 0 selects the analytics mapping. Every other value, negatives included, runs the
        // straight-bet mapping, so its input must be a BetData.StraightBetData or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return DefaultPlacedBetMyBetCardProvider$getBetPlacedMyBetCard$1.mapAnalyticsInput((AnalyticsInput) input);
            default:
                return DefaultCreateFallbackMyBetsCardsUseCase.mapStraightBet((BetData.StraightBetData) input);
        }
    }
}
