/*
 * Produces no-argument Kotlin callbacks that run one of six handlers with the captured
 * CardsViewData and callback. The kind picks the handler. Every handler receives the data first
 * and the callback second, whichever constructor built the instance.
 */
package com.welbezo.shared;

import com.welbezo.shared.cards.models.CardsViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runs the body selected by {@code kind} with the captured card data and callback. */
public final class CardsViewDataThunk implements Function0 {
    public final int kind;
    public final CardsViewData cardsViewData;
    public final Function1 callback;

    /**
     * Both constructors store the same three values and differ only in parameter order, so callers
     * may pass data and callback either way round without changing what invoke does.
     */
    public CardsViewDataThunk(CardsViewData cardsViewData, Function1 callback, int kind) {
        this.kind = kind;
        this.cardsViewData = cardsViewData;
        this.callback = callback;
    }

    public CardsViewDataThunk(Function1 callback, CardsViewData cardsViewData, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.cardsViewData = cardsViewData;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 each select one handler; every other value, such as 5 or -2, runs
        // invoke$invokeButtonAction from the $6 class.
        switch (this.kind) {
            case 0:
                return DeckContentKt$DeckLoadedContent$12$1$2$25.onFancashItemTapped(this.cardsViewData, this.callback);
            case 1:
                return DeckContentKt$DeckLoadedContent$12$1$2$26.onTapped(this.cardsViewData, this.callback);
            case 2:
                return DeckContentKt$DeckLoadedContent$12$1$2$31.runDisplayMessageAction(this.cardsViewData, this.callback);
            case 3:
                return DeckContentKt$DeckLoadedContent$12$1$2$33.onCardTapped(this.cardsViewData, this.callback);
            case 4:
                return DeckContentKt$DeckLoadedContent$12$1$2$53.onCardTapped(this.cardsViewData, this.callback);
            default:
                return DeckContentKt$DeckLoadedContent$12$1$2$6.invoke$invokeButtonAction(this.cardsViewData, this.callback);
        }
    }
}
