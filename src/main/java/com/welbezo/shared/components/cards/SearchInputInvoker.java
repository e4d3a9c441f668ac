/*
 * Captures every argument of the search input row, including three int flags, and on invoke adds
 * the Composer and int it receives and calls recomposeSearchInputRow. It has no kind field and one
 * target, so the field order in invoke must match that function's parameters exactly; swapping two
 * fields of the same type, such as onClear and onSearch, would still compile and run with those
 * callbacks exchanged.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.ui.models.SearchScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Function2 wrapper that recomposes the search input row with the
// captured arguments.
public final class SearchInputInvoker implements Function2 {
    public final androidx.compose.ui.focus.C focusRequester;
    public final Modifier modifier;
    public final SearchScreenState searchState;
    public final androidx.compose.ui.text.input.H value;
    public final TextItemViewData placeholder;
    public final String query;
    public final Function1 onQueryChange;
    public final Function1 onFocusChange;
    public final Function0 onClear;
    public final Function0 onSearch;
    public final Function1 onSubmit;
    public final kotlin.jvm.functions.l keyboard;
    public final boolean enabled;
    /**
     * Three flags rather than the two the other invokers hold, passed through unchanged ahead of
     * the Composer.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;

    /**
     * Copies each parameter into the field of the same name; because onClear and onSearch share a
     * type, as do the three Function1 callbacks, a caller can swap them without any type error.
     */
    public SearchInputInvoker(androidx.compose.ui.focus.C focusRequester, Modifier modifier, SearchScreenState searchState,
            androidx.compose.ui.text.input.H value, TextItemViewData placeholder, String query, Function1 onQueryChange,
            Function1 onFocusChange, Function0 onClear, Function0 onSearch, Function1 onSubmit,
            kotlin.jvm.functions.l keyboard, boolean enabled, int changed, int changed2, int changed3) {
        this.focusRequester = focusRequester;
        this.modifier = modifier;
        this.searchState = searchState;
        this.value = value;
        this.placeholder = placeholder;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onFocusChange = onFocusChange;
        this.onClear = onClear;
        this.onSearch = onSearch;
        this.onSubmit = onSubmit;
        this.keyboard = keyboard;
        this.enabled = enabled;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return SearchInputRowKt.recomposeSearchInputRow(
                focusRequester,
                modifier,
                searchState,
                value,
                placeholder,
                query,
                onQueryChange,
                onFocusChange,
                onClear,
                onSearch,
                onSubmit,
                keyboard,
                enabled,
                changed,
                changed2,
                changed3,
                (Composer) p1,
                (int) p2);
    }
}
