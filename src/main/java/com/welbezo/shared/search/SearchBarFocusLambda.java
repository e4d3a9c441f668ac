/*
 * Adapts a focus-change callback into a one-argument function. invoke receives a focus state of
 * type G and forwards it, together with the five values captured at construction, to
 * CardsTopBarSearchBarKt.onFocusChangedHandler.
 */
package com.welbezo.shared.search;

import androidx.compose.ui.focus.G;
import androidx.compose.ui.text.input.H;

import com.welbezo.shared.ui.models.SearchScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchBarFocusLambda implements Function1 {
    public final Function0 onFocusChanged;
    public final Function1 onQueryChange;
    public final H textFieldValue;
    public final SearchScreenState searchState;
    public final Function1 onSearchAction;
    /**
     * Fixed when the object is built. It therefore carries the focus flag from construction time,
     * not the new state handed to invoke, and the handler receives both.
     */
    public final boolean isFocused;

    public SearchBarFocusLambda(Function0 onFocusChanged, Function1 onQueryChange, H textFieldValue, SearchScreenState searchState, Function1 onSearchAction, boolean isFocused) {
        this.onFocusChanged = onFocusChanged;
        this.onQueryChange = onQueryChange;
        this.textFieldValue = textFieldValue;
        this.searchState = searchState;
        this.onSearchAction = onSearchAction;
        this.isFocused = isFocused;
    }

    @Override
    public final Object invoke(Object focusState) {
        boolean isFocused = this.isFocused;
        // This cast throws ClassCastException if invoke gets an argument that is not a G.
        G focusState1 = (G) focusState;
        return CardsTopBarSearchBarKt.onFocusChangedHandler(this.onFocusChanged, this.onQueryChange, this.textFieldValue, this.searchState, this.onSearchAction, isFocused, focusState1);
    }
}
