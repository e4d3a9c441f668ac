/*
 * Wraps a String callback together with card view data. Each invoke casts its argument to String
 * and forwards it, with the stored data and callback, to forwardBetBoxTappedOnly for kind 0 or to
 * forwardBetBoxTappedOnlyAlt for any other kind. The result of that call is returned unchanged.
 */
package com.welbezo.shared.components.cards;

import com.welbezo.shared.cards.models.CardsViewData;

import kotlin.jvm.functions.Function1;

public final class CarouselStringCallback implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final CardsViewData data;

    public CarouselStringCallback(Function1 function1, CardsViewData cardsViewData, int i2) {
        this.kind = i2;
        this.callback = function1;
        this.data = cardsViewData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CarouselComponentKt.forwardBetBoxTappedOnly(this.data, this.callback, (String) obj);
            default:
                return CarouselComponentKt.forwardBetBoxTappedOnlyAlt(this.data, this.callback, (String) obj);
        }
    }
}
