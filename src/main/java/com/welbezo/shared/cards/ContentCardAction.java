/*
 * Defers one of two casino content card click functions until invoke runs. The constructor called
 * fixes $invoke, and both branches pass the same text and action in the same order.
 */
package com.welbezo.shared.cards;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click handlers of the casino content card; the constructor used picks the handler. */
public final class ContentCardAction implements Function0 {
    public final int $invoke;
    public final String $text;
    public final Function1 $action;

    /**
     * The parameter order (String, Function1) selects branch 0, onCardClick.
     */
    public ContentCardAction(String text, Function1 action) {
        this.$invoke = 0;
        this.$text = text;
        this.$action = action;
    }

    /**
     * The reversed order (Function1, String) selects branch 1, onCardActionClick.
     */
    public ContentCardAction(Function1 action, String text) {
        this.$invoke = 1;
        this.$action = action;
        this.$text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$invoke) {
            case 0:
                return CasinoContentCardKt.onCardClick(this.$text, this.$action);
            default:
                return CasinoContentCardKt.onCardActionClick(this.$text, this.$action);
        }
    }
}
