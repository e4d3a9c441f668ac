/*
 * Stores all 21 constructor arguments (18 call values plus changed, changed2 and defaults) in
 * final fields so the tab bar with search bar call can be repeated. Each invoke, given a Composer
 * and an Integer, forwards them in constructor order to
 * TabBarWithSearchBarKt.renderTabBarWithSearchBar and returns its result. Compared with the dual
 * variant in this package, it also carries a tabs List, takes onTabClick as an l instead of a
 * Function1, lacks onSearchBack and onBack, and puts searchItem after onSearchQueryChange.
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

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.l;

public final class TabBarWithSearchBarComposable implements Function2 {
    public final DealerPage dealerPage;
    /**
     * tabs is a raw List, so its element type is not checked here; it is only passed along.
     */
    public final List tabs;
    public final TabNavigationContent tabNavigation;
    public final C focusRequester;
    public final Function1 onTabSelected;
    public final Function1 onSearchQueryChange;
    public final SearchItem searchItem;
    public final Function0 onSearchSubmit;
    public final l onSearchItemClick;
    public final ScreenConsumerAction.UpdateSearchQuery searchQueryAction;
    public final boolean isSearchVisible;
    public final N lazyListState;
    public final s modifier;
    public final Function0 onSearchFocus;
    public final l onTabClick;
    public final Function0 onCancel;
    public final Function1 onSearchResult;
    public final SearchBarViewModel searchBarViewModel;
    /**
     * The three ints are forwarded unchanged on every invoke, placed before the Composer and the
     * int that invoke receives.
     */
    public final int changed;
    public final int changed2;
    public final int defaults;

	/**
	 * Only references are stored, so changes that the owner of the tabs List makes after
	 * construction are seen by the next invoke.
	 */
	public TabBarWithSearchBarComposable(DealerPage dealerPage, List tabs, TabNavigationContent tabNavigation, C focusRequester, Function1 onTabSelected, Function1 onSearchQueryChange, SearchItem searchItem, Function0 onSearchSubmit, l onSearchItemClick, ScreenConsumerAction.UpdateSearchQuery searchQueryAction, boolean isSearchVisible, N lazyListState, s modifier, Function0 onSearchFocus, l onTabClick, Function0 onCancel, Function1 onSearchResult, SearchBarViewModel searchBarViewModel, int changed, int changed2, int defaults) {
        this.dealerPage = dealerPage;
        this.tabs = tabs;
        this.tabNavigation = tabNavigation;
        this.focusRequester = focusRequester;
        this.onTabSelected = onTabSelected;
        this.onSearchQueryChange = onSearchQueryChange;
        this.searchItem = searchItem;
        this.onSearchSubmit = onSearchSubmit;
        this.onSearchItemClick = onSearchItemClick;
        this.searchQueryAction = searchQueryAction;
        this.isSearchVisible = isSearchVisible;
        this.lazyListState = lazyListState;
        this.modifier = modifier;
        this.onSearchFocus = onSearchFocus;
        this.onTabClick = onTabClick;
        this.onCancel = onCancel;
        this.onSearchResult = onSearchResult;
        this.searchBarViewModel = searchBarViewModel;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // A non-Composer param1 or non-Integer param2 throws ClassCastException here, and a null
        // param2 throws NullPointerException on unboxing, before renderTabBarWithSearchBar runs.
        Composer composer = (Composer) param1;
        int intParam2 = ((Integer) param2).intValue();
        // Forwarding follows the constructor's parameter order exactly, so reordering either side
        // means updating both the constructor and this call.
        return TabBarWithSearchBarKt.renderTabBarWithSearchBar(this.dealerPage, this.tabs, this.tabNavigation, this.focusRequester, this.onTabSelected, this.onSearchQueryChange, this.searchItem, this.onSearchSubmit, this.onSearchItemClick, this.searchQueryAction, this.isSearchVisible, this.lazyListState, this.modifier, this.onSearchFocus, this.onTabClick, this.onCancel, this.onSearchResult, this.searchBarViewModel, this.changed, this.changed2, this.defaults, composer, intParam2);
    }
}
