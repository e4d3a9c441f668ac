/*
 * Captures all 22 constructor arguments (19 call values plus the ints changed, changed2 and
 * defaults) in final fields so one call can be repeated later. Each invoke receives a Composer and
 * an Integer and forwards them, after the stored values, to
 * DualTabBarWithSearchBarKt.recomposeDualTabBar, then returns that method's result. No field
 * changes after construction, so repeated invocations reuse the same captured values and only the
 * Composer and the int can differ.
 */
package com.welbezo.shared.tabs;

import androidx.compose.foundation.lazy.N;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.C;
import androidx.compose.ui.s;

import com.welbezo.shared.cards.interactor.ScreenConsumerAction;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.cards.models.SearchItem;
import com.welbezo.shared.cards.models.TabNavigationContent;
import com.welbezo.shared.viewmodels.SearchBarViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.l;

public final class DualTabBarWithSearchBarComposable implements Function2 {
    public final DealerPage dealerPage;
    public final TabNavigationContent tabNavigation;
    public final SearchItem searchItem;
    public final C focusRequester;
    public final Function1 onTabSelected;
    public final Function1 onSearchQueryChange;
    public final Function0 onSearchSubmit;
    public final l onSearchItemClick;
    public final ScreenConsumerAction.UpdateSearchQuery searchQueryAction;
    public final boolean isSearchVisible;
    public final N lazyListState;
    public final s modifier;
    public final Function0 onSearchFocus;
    public final Function1 onTabClick;
    public final Function1 onSearchBack;
    public final l onBack;
    public final Function0 onCancel;
    public final Function1 onSearchResult;
    public final SearchBarViewModel searchBarViewModel;
    /**
     * changed, changed2 and defaults are fixed at construction and forwarded unchanged, so every
     * invoke of one instance passes the same three ints ahead of the Composer.
     */
    public final int changed;
    public final int changed2;
    public final int defaults;

	/**
	 * No null or range checks are made here; each argument is kept as given and reaches
	 * recomposeDualTabBar unchanged at the next invoke.
	 */
	public DualTabBarWithSearchBarComposable(DealerPage dealerPage, TabNavigationContent tabNavigation, SearchItem searchItem, C focusRequester, Function1 onTabSelected, Function1 onSearchQueryChange, Function0 onSearchSubmit, l onSearchItemClick, ScreenConsumerAction.UpdateSearchQuery searchQueryAction, boolean isSearchVisible, N lazyListState, s modifier, Function0 onSearchFocus, Function1 onTabClick, Function1 onSearchBack, l onBack, Function0 onCancel, Function1 onSearchResult, SearchBarViewModel searchBarViewModel, int changed, int changed2, int defaults) {
        this.dealerPage = dealerPage;
        this.tabNavigation = tabNavigation;
        this.searchItem = searchItem;
        this.focusRequester = focusRequester;
        this.onTabSelected = onTabSelected;
        this.onSearchQueryChange = onSearchQueryChange;
        this.onSearchSubmit = onSearchSubmit;
        this.onSearchItemClick = onSearchItemClick;
        this.searchQueryAction = searchQueryAction;
        this.isSearchVisible = isSearchVisible;
        this.lazyListState = lazyListState;
        this.modifier = modifier;
        this.onSearchFocus = onSearchFocus;
        this.onTabClick = onTabClick;
        this.onSearchBack = onSearchBack;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.onSearchResult = onSearchResult;
        this.searchBarViewModel = searchBarViewModel;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // param1 must be a Composer and param2 an Integer, otherwise a ClassCastException is
        // thrown here; a null param2 throws NullPointerException on unboxing, in both cases before
        // anything is forwarded.
        Composer composer = (Composer) param1;
        int intParam2 = ((Integer) param2).intValue();
        // Arguments go in constructor order, with the captured ints before the Composer and the
        // unboxed int, so any change to recomposeDualTabBar's parameter list has to be mirrored
        // both here and in the constructor.
        return DualTabBarWithSearchBarKt.recomposeDualTabBar(this.dealerPage, this.tabNavigation, this.searchItem, this.focusRequester, this.onTabSelected, this.onSearchQueryChange, this.onSearchSubmit, this.onSearchItemClick, this.searchQueryAction, this.isSearchVisible, this.lazyListState, this.modifier, this.onSearchFocus, this.onTabClick, this.onSearchBack, this.onBack, this.onCancel, this.onSearchResult, this.searchBarViewModel, this.changed, this.changed2, this.defaults, composer, intParam2);
    }
}
