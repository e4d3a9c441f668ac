/*
 * Captures the nineteen arguments of DefaultCardsScreen plus three flag words. When Compose
 * invokes it with a Composer and an Integer, it calls DefaultCardsScreen with all of them again.
 * Unlike the other restart lambdas here, it places the composer before the flag words and always
 * returns Unit.INSTANCE.
 */
package com.welbezo.shared;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.cards.models.CardScreenDisplayContent;
import com.welbezo.shared.cards.models.CardTopBarDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that restarts the default cards screen with its captured arguments.
 */
public final class DefaultCardsScreenContent implements Function2 {
    public final CardScreenDisplayContent content;
    public final Function1 onCardClick;
    public final Modifier modifier;
    public final boolean isRefreshing;
    public final LazyListState listState;
    public final Function1 onItemClick;
    public final Function0 onRetry;
    /**
     * itemContent has type o from kotlin.jvm.functions; it is only stored and passed on, never
     * invoked here.
     */
    public final kotlin.jvm.functions.o itemContent;
    public final Function2 header;
    public final boolean showHeader;
    public final Function1 onFilterChange;
    public final CardTopBarDisplay topBar;
    public final boolean hasBottomBar;
    public final String title;
    public final boolean isEnabled;
    public final Modifier contentModifier;
    public final Function2 footer;
    public final boolean isScrollable;
    public final Function1 onScroll;
    /**
     * Three flag words captured from the original call: changed, changed1 and defaults. They are
     * passed on in that order as the last three arguments, after the composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Each parameter is stored in the field of the same name. invoke passes all nineteen values
     * back in this same sequence, so the two orders must stay aligned.
     */
    public DefaultCardsScreenContent(CardScreenDisplayContent content, Function1 onCardClick, Modifier modifier,
            boolean isRefreshing, LazyListState listState, Function1 onItemClick, Function0 onRetry,
            kotlin.jvm.functions.o itemContent, Function2 header, boolean showHeader, Function1 onFilterChange,
            CardTopBarDisplay topBar, boolean hasBottomBar, String title, boolean isEnabled, Modifier contentModifier,
            Function2 footer, boolean isScrollable, Function1 onScroll, int changed, int changed1, int defaults) {
        this.content = content;
        this.onCardClick = onCardClick;
        this.modifier = modifier;
        this.isRefreshing = isRefreshing;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.itemContent = itemContent;
        this.header = header;
        this.showHeader = showHeader;
        this.onFilterChange = onFilterChange;
        this.topBar = topBar;
        this.hasBottomBar = hasBottomBar;
        this.title = title;
        this.isEnabled = isEnabled;
        this.contentModifier = contentModifier;
        this.footer = footer;
        this.isScrollable = isScrollable;
        this.onScroll = onScroll;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The invoke-time integer is unboxed, so a null Integer throws NullPointerException, but
        // it is not passed to DefaultCardsScreen; only the captured words are.
        int intValue = (Integer) changedObject;
        DefaultCardsScreenKt.DefaultCardsScreen(content, onCardClick, modifier, isRefreshing, listState,
                onItemClick, onRetry, itemContent, header, showHeader, onFilterChange, topBar, hasBottomBar, title,
                isEnabled, contentModifier, footer, isScrollable, onScroll, composer, changed, changed1, defaults);
        // The result is always Unit.INSTANCE, whatever DefaultCardsScreen returns, which satisfies
        // the Object return type of Function2.invoke.
        return Unit.INSTANCE;
    }
}
