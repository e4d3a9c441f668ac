/*
 * Produces argument-free Kotlin callbacks that each run one of five static handlers and return its
 * result. Kinds 0 to 3 map one-to-one, and every other value runs deckEmptyAction.
 */
package com.welbezo.shared;

import kotlin.jvm.functions.Function0;

/** Runs the argument-free body selected by {@code kind}. */
public final class NoArgThunk implements Function0 {
    public final int kind;

    public NoArgThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DeckContentKt$DeckLoadedContent$12$1$2$46.returnUnit();
            case 1:
                return CardsHeaderComponentKt.ignoreAction();
            case 2:
                return CardsScreenKt.emptyAction();
            case 3:
                return CardsTopBarKt.noOpClick();
            default:
                return DeckContentKt.deckEmptyAction();
        }
    }
}
