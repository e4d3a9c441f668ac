/*
 * Produces argument-free Kotlin callbacks that pass one captured payload to one of three handlers.
 * The payload is stored as Object and cast only at invoke: to CardsViewData for kind 0,
 * CardsScreenState for kind 1 and DeckContent.DeckLoaded for any other kind.
 */
package com.welbezo.shared;

import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.cards.models.DeckContent;

import kotlin.jvm.functions.Function0;

/** Runs the body selected by {@code kind} with the captured payload. */
public final class ObjectThunk implements Function0 {
    public final int kind;
    public final Object payload;

    /**
     * The payload type is not checked here, so a mismatch with kind shows up as a
     * ClassCastException on the first invoke.
     */
    public ObjectThunk(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DeckContentKt$DeckLoadedContent$12$1$2$46.marketPageCount((CardsViewData) this.payload);
            case 1:
                return CardsScreenKt.clearModalViewData((CardsScreenState) this.payload);
            default:
                return DeckContentKt.deckLoadedAction((DeckContent.DeckLoaded) this.payload);
        }
    }
}
