/*
 * Exposes the card provider's supplyCardValue as a Kotlin Function0 and calls it again on every
 * invoke.
 */
package com.welbezo.shared.cards.generator.mybets.betplaced;

import kotlin.jvm.functions.Function0;

public final class PlacedBetCardSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DefaultPlacedBetMyBetCardProvider$getBetPlacedMyBetCard$1.supplyCardValue();
    }
}
