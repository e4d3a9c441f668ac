/*
 * Captures every argument of one DeckContentKt.deckLoadedContent call so it can be replayed as a
 * two-argument Kotlin function taking a Composer and an int. The constructor stores each of its 31
 * parameters in the final field of the same name. Invoke passes those fields in the same order,
 * followed by the composer and the int, so every call repeats identical captured arguments and
 * only the last two vary. Adding or reordering a parameter means changing the field list, the
 * constructor and the invoke call together.
 */
package com.welbezo.shared;

import androidx.compose.foundation.layout.Z0;
import androidx.compose.foundation.lazy.N;
import androidx.compose.runtime.Composer;

import com.welbezo.shared.cards.models.CardTopBarDisplay;
import com.welbezo.shared.cards.models.DeckContent;
import com.welbezo.shared.ui.components.topbar.CollapsableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

/** Captures every argument of the loaded deck content so it can be recomposed with a new composer. */
public final class DeckContentComposable implements Function2 {
    public final N lazyListState;
    public final DeckContent.DeckLoaded deckLoaded;
    public final Function1 onItemClick;
    public final Function1 onSearch;
    public final Function1 onTabChange;
    public final String title;
    public final boolean isExpanded;
    public final CardTopBarDisplay topBarDisplay;
    public final androidx.compose.ui.s modifier;
    public final CollapsableState collapsableState;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function1 onLayout;
    public final boolean isLoading;
    public final androidx.compose.ui.s contentModifier;
    public final Z0 layoutDefaults;
    public final Function1 onEvent;
    public final Function6 itemKeyProvider;
    public final Function2 onBind;
    public final Function1 onPageChange;
    public final Function2 onCardAction;
    public final Function2 onHeaderAction;
    public final Function2 onFooterAction;
    public final Function0 onRetry;
    public final Function2 onDismiss;
    public final boolean isCompact;
    public final Function1 onLoadMore;
    /**
     * The four ints follow onLoadMore and precede the composer, in order changed1 to changed4;
     * swapping any two would hand deckLoadedContent the wrong value in those positions.
     */
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    /**
     * No argument is checked here, so a null is stored and reaches deckLoadedContent unchanged on
     * each invoke.
     */
    public DeckContentComposable(N lazyListState, DeckContent.DeckLoaded deckLoaded, Function1 onItemClick, Function1 onSearch, Function1 onTabChange, String title, boolean isExpanded, CardTopBarDisplay topBarDisplay, androidx.compose.ui.s modifier, CollapsableState collapsableState, boolean showHeader, boolean showFooter, Function1 onLayout, boolean isLoading, androidx.compose.ui.s contentModifier, Z0 layoutDefaults, Function1 onEvent, Function6 itemKeyProvider, Function2 onBind, Function1 onPageChange, Function2 onCardAction, Function2 onHeaderAction, Function2 onFooterAction, Function0 onRetry, Function2 onDismiss, boolean isCompact, Function1 onLoadMore, int changed1, int changed2, int changed3, int changed4) {
        this.lazyListState = lazyListState;
        this.deckLoaded = deckLoaded;
        this.onItemClick = onItemClick;
        this.onSearch = onSearch;
        this.onTabChange = onTabChange;
        this.title = title;
        this.isExpanded = isExpanded;
        this.topBarDisplay = topBarDisplay;
        this.modifier = modifier;
        this.collapsableState = collapsableState;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.onLayout = onLayout;
        this.isLoading = isLoading;
        this.contentModifier = contentModifier;
        this.layoutDefaults = layoutDefaults;
        this.onEvent = onEvent;
        this.itemKeyProvider = itemKeyProvider;
        this.onBind = onBind;
        this.onPageChange = onPageChange;
        this.onCardAction = onCardAction;
        this.onHeaderAction = onHeaderAction;
        this.onFooterAction = onFooterAction;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.isCompact = isCompact;
        this.onLoadMore = onLoadMore;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    /**
     * Throws ClassCastException if the first argument is not a Composer, and NullPointerException
     * if the second is null, because it is unboxed to int.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Arguments match deckLoadedContent by position only. Title is sixth, onLoadMore
        // twenty-seventh and changed4 thirty-first, with the composer and the caller's int
        // thirty-second and thirty-third.
        return DeckContentKt.deckLoadedContent(this.lazyListState, this.deckLoaded, this.onItemClick, this.onSearch, this.onTabChange, this.title, this.isExpanded, this.topBarDisplay, this.modifier, this.collapsableState, this.showHeader, this.showFooter, this.onLayout, this.isLoading, this.contentModifier, this.layoutDefaults, this.onEvent, this.itemKeyProvider, this.onBind, this.onPageChange, this.onCardAction, this.onHeaderAction, this.onFooterAction, this.onRetry, this.onDismiss, this.isCompact, this.onLoadMore, this.changed1, this.changed2, this.changed3, this.changed4, composer, changed);
    }
}
