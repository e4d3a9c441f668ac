/*
 * Defers a child count for a carousel card: each invoke computes countPagerChildren for kind 0, or
 * countCarouselChildren for any other kind, from the stored card.
 */
package com.welbezo.shared.components.cards;

import com.welbezo.shared.cards.models.CardsViewData;

import kotlin.jvm.functions.Function0;

public final class CarouselCardAction implements Function0 {
    public final int kind;
    public final CardsViewData.CarouselCard card;

    public CarouselCardAction(CardsViewData.CarouselCard carouselCard, int i2) {
        this.kind = i2;
        this.card = carouselCard;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CarouselComponentKt.countPagerChildren(this.card);
            default:
                return CarouselComponentKt.countCarouselChildren(this.card);
        }
    }
}
