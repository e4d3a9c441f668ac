/*
 * Captures a Modifier, a List and two int flags, then on invoke passes them, followed by the
 * Composer and int it receives, to one of four functions chosen by kind. The captured fields are
 * already typed, so only p1 and p2 are cast and only those casts can fail.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.components.mybets.BetBadgeRowKt;
import com.welbezo.shared.search.SearchSuggestionComponentKt;
import com.welbezo.shared.ui.components.text.CommonAnnotatedTextComponentKt;

import java.util.List;

// Function2 wrapper around composables that take a modifier, a list
// and two changed flags; kind selects the composable.
public final class ListComponentInvoker implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final List items;
    public final int changed;
    public final int changed2;
    /**
     * 0, 1 and 2 pick named targets; 3 and any other value reach
     * invokeCommonAnnotatedTextComponent.
     */
    public final int kind;

    /**
     * Fixes kind to 3, so invoke always takes the default branch for this constructor.
     */
    public ListComponentInvoker(Modifier modifier, List items, int changed, int changed2) {
        kind = 3;
        this.modifier = modifier;
        this.items = items;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Takes the list before the modifier and lets the caller choose any kind, including 0 to 2.
     */
    public ListComponentInvoker(List items, Modifier modifier, int changed, int changed2, int kind) {
        this.kind = kind;
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * A null p2 makes the int unboxing throw NullPointerException before any target runs; the
     * target's result is returned unchanged.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return ParlayCardComponentKt.invokeParlayBody(modifier, items, changed, changed2, (Composer) p1, (int) p2);
            case 1:
                return BetBadgeRowKt.renderBetBadgeRow(modifier, items, changed, changed2, (Composer) p1, (int) p2);
            case 2:
                return SearchSuggestionComponentKt.recomposeCombinedSearchSuggestion(modifier, items, changed, changed2, (Composer) p1, (int) p2);
            default:
                return CommonAnnotatedTextComponentKt.invokeCommonAnnotatedTextComponent(modifier, items, changed, changed2, (Composer) p1, (int) p2);
        }
    }
}
