/*
 * Binds two callbacks and card view data to a String handler. invoke casts its argument to String
 * and passes it after firstCallback, data and secondCallback, in the same order in every branch.
 * Kind 0 calls forwardBetBoxTappedAndSelected, kind 1 calls forwardBetBoxTappedAndSelectedAlt, and
 * every other value calls forwardBetBoxTappedToggle.
 */
package com.welbezo.shared.components.cards;

import com.welbezo.shared.cards.models.CardsViewData;

import kotlin.jvm.functions.Function1;

public final class CarouselStringHandler implements Function1 {
    public final int kind;
    public final Function1 firstCallback;
    public final CardsViewData data;
    public final Function1 secondCallback;

    public CarouselStringHandler(Function1 function1, CardsViewData cardsViewData, Function1 function12, int i2) {
        this.kind = i2;
        this.firstCallback = function1;
        this.data = cardsViewData;
        this.secondCallback = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CarouselComponentKt.forwardBetBoxTappedAndSelected(this.firstCallback, this.data, this.secondCallback, (String) obj);
            case 1:
                return CarouselComponentKt.forwardBetBoxTappedAndSelectedAlt(this.firstCallback, this.data, this.secondCallback, (String) obj);
            default:
                return CarouselComponentKt.forwardBetBoxTappedToggle(this.firstCallback, this.data, this.secondCallback, (String) obj);
        }
    }
}
