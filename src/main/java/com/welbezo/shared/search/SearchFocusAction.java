/*
 * A zero-argument action that holds a callback and a j instance. Depending on kind, invoke hands
 * both to one of two CardsTopBarSearchBarKt helpers.
 */
package com.welbezo.shared.search;

import androidx.compose.ui.focus.j;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchFocusAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Function1 onAction;
    public final j focusRequester;

    public SearchFocusAction(int kind, j focusRequester, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke() {
        // Any nonzero kind, negative ones included, goes to invokeWithFocusManager. Only a kind of
        // exactly 0 reaches landingAndClearFocus.
        if (this.kind != 0) {
            return CardsTopBarSearchBarKt.invokeWithFocusManager(this.onAction, this.focusRequester);
        }
        return CardsTopBarSearchBarKt.landingAndClearFocus(this.onAction, this.focusRequester);
    }
}
