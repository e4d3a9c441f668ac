/*
 * Adapts single-argument Kotlin callbacks onto six handlers that each also take the captured
 * CardsViewData and callback, with kind picking both the handler and the argument cast. Five
 * handlers take a String and receive the data before the callback. The default handler takes a G
 * and receives the callback first.
 */
package com.welbezo.shared;

import androidx.compose.ui.focus.G;

import com.welbezo.shared.cards.models.CardsViewData;

import kotlin.jvm.functions.Function1;

/** Forwards its single argument, with the captured card data and callback, to the body selected by {@code kind}. */
public final class CardsViewDataFunction implements Function1 {
    public final int kind;
    public final CardsViewData cardsViewData;
    public final Function1 callback;

    /**
     * Two-argument form that always fixes kind 0, so invoke reaches onSeeAllSelected.
     */
    public CardsViewDataFunction(CardsViewData cardsViewData, Function1 callback) {
        this.kind = 0;
        this.cardsViewData = cardsViewData;
        this.callback = callback;
    }

    public CardsViewDataFunction(Function1 callback, CardsViewData cardsViewData, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.cardsViewData = cardsViewData;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kinds 0 to 4 map to one handler each; any other value, such as 5 or 9, reaches
        // onSearchFocusChanged. That handler casts to G rather than String, so a String argument
        // there throws ClassCastException.
        switch (this.kind) {
            case 0:
                return DeckContentKt$DeckLoadedContent$12$1$2$13.onSeeAllSelected(this.cardsViewData, this.callback, (String) p1);
            case 1:
                return DeckContentKt$DeckLoadedContent$12$1$2$17.onOddsTapped(this.cardsViewData, this.callback, (String) p1);
            case 2:
                return DeckContentKt$DeckLoadedContent$12$1$2$20.invoke$onButtonTapped(this.cardsViewData, this.callback, (String) p1);
            case 3:
                return DeckContentKt$DeckLoadedContent$12$1$2$20.invoke$onCardTapped(this.cardsViewData, this.callback, (String) p1);
            case 4:
                return DeckContentKt$DeckLoadedContent$12$1$2$23.onBetBoxTapped(this.cardsViewData, this.callback, (String) p1);
            default:
                // Only this branch reverses the order of the captured values, passing callback
                // before cardsViewData.
                return DeckContentKt$DeckLoadedContent$12$1$2$9.onSearchFocusChanged(this.callback, this.cardsViewData, (G) p1);
        }
    }
}
