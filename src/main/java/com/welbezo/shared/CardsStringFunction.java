/*
 * Lets a single-string Kotlin callback reach one of three handler methods, each of which also
 * receives both captured callbacks and the captured CardsViewData. The kind fixed at construction
 * chooses the handler, and invoke only casts its argument to String and forwards it.
 */
package com.welbezo.shared;

import com.welbezo.shared.cards.models.CardsViewData;

import kotlin.jvm.functions.Function1;

/** Forwards a string, with the captured card data and both callbacks, to the body selected by {@code kind}. */
public final class CardsStringFunction implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final CardsViewData cardsViewData;
    public final Function1 secondaryCallback;

    /**
     * The parameter order differs from the field order, but each value lands in its same-named
     * field. Invoke always passes callback, cardsViewData and secondaryCallback in that order,
     * whatever order the caller used here.
     */
    public CardsStringFunction(Function1 callback, CardsViewData cardsViewData, Function1 secondaryCallback, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.cardsViewData = cardsViewData;
        this.secondaryCallback = secondaryCallback;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 reaches the $17 handler and kind 1 the $23 handler; any other value, such as 2 or
        // -1, reaches the $8 handler.
        switch (this.kind) {
            case 0:
                // A non-String argument throws ClassCastException here, before any handler runs,
                // while null passes the cast unchanged.
                return DeckContentKt$DeckLoadedContent$12$1$2$17.onBetBoxTappedAndToggle(this.callback, this.cardsViewData, this.secondaryCallback, (String) p1);
            case 1:
                return DeckContentKt$DeckLoadedContent$12$1$2$23.onBetBoxTappedWithToggle(this.callback, this.cardsViewData, this.secondaryCallback, (String) p1);
            default:
                return DeckContentKt$DeckLoadedContent$12$1$2$8.onBetBoxTapped(this.callback, this.cardsViewData, this.secondaryCallback, (String) p1);
        }
    }
}
