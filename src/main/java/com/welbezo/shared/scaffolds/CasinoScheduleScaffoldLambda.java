/*
 * Stores one argument list that serves two scaffold renderers,
 * CasinoScaffoldKt.casinoScaffoldDelegate and ScheduleScaffoldKt.callScheduleScaffold, and picks
 * between them by caseIndex each time invoke runs. Both targets receive the same fields in the
 * same order, followed by the composer and changed values passed to invoke. caseIndex is set once
 * in the constructor and never changes, so a given instance always calls the same target.
 */
package com.welbezo.shared.scaffolds;

import androidx.compose.foundation.lazy.N;
import androidx.compose.ui.s;

import com.welbezo.shared.cards.interactor.ScreenConsumerAction;
import com.welbezo.shared.cards.models.CardScreenViewData;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.shared.viewmodels.SearchBarViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.o;

public final class CasinoScheduleScaffoldLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 selects casinoScaffoldDelegate, and every other value,
     * negative ones included, selects callScheduleScaffold; for example, 1 and 5 both render the
     * schedule scaffold.
     */
    public final int caseIndex;
    public final DealerPage dealerPage;
    public final CardScreenViewData screenViewData;
    public final N lazyListState;
    public final boolean isRefreshing;
    public final boolean showHeader;
    public final s modifier;
    public final ScreenConsumerAction.UpdateSearchQuery searchQuery;
    public final boolean hasNext;
    public final boolean hasPrevious;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final o onScrollEvent;
    public final Function2 onEvent;
    public final Function1 onFilter;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 onTabChanged;
    public final Function0 onReload;
    public final kotlin.jvm.functions.l onScrollState;
    public final Function1 onPlayerSelected;
    public final SearchBarViewModel searchBar;
    public final boolean isEmpty;
    public final Function1 onLoad;
    public final NavigationPath navigationPath;
    /**
     * scrollIndex, sectionIndex, itemIndex and columnIndex are forwarded last before composer and
     * changed; being plain ints, they can be swapped without a compile error, so their order must
     * stay aligned in the constructor and in both calls.
     */
    public final int scrollIndex;
    public final int sectionIndex;
    public final int itemIndex;
    public final int columnIndex;

    /**
     * caseIndex is the last constructor parameter, so the preceding parameters line up one-to-one
     * with the arguments both targets receive.
     */
    public CasinoScheduleScaffoldLambda(
            DealerPage dealerPage,
            CardScreenViewData screenViewData,
            N lazyListState,
            boolean isRefreshing,
            boolean showHeader,
            s modifier,
            ScreenConsumerAction.UpdateSearchQuery searchQuery,
            boolean hasNext,
            boolean hasPrevious,
            Function1 onSelect,
            Function0 onClick,
            o onScrollEvent,
            Function2 onEvent,
            Function1 onFilter,
            Function0 onBack,
            Function0 onRetry,
            Function1 onTabChanged,
            Function0 onReload,
            kotlin.jvm.functions.l onScrollState,
            Function1 onPlayerSelected,
            SearchBarViewModel searchBar,
            boolean isEmpty,
            Function1 onLoad,
            NavigationPath navigationPath,
            int scrollIndex,
            int sectionIndex,
            int itemIndex,
            int columnIndex,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.dealerPage = dealerPage;
        this.screenViewData = screenViewData;
        this.lazyListState = lazyListState;
        this.isRefreshing = isRefreshing;
        this.showHeader = showHeader;
        this.modifier = modifier;
        this.searchQuery = searchQuery;
        this.hasNext = hasNext;
        this.hasPrevious = hasPrevious;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onScrollEvent = onScrollEvent;
        this.onEvent = onEvent;
        this.onFilter = onFilter;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onTabChanged = onTabChanged;
        this.onReload = onReload;
        this.onScrollState = onScrollState;
        this.onPlayerSelected = onPlayerSelected;
        this.searchBar = searchBar;
        this.isEmpty = isEmpty;
        this.onLoad = onLoad;
        this.navigationPath = navigationPath;
        this.scrollIndex = scrollIndex;
        this.sectionIndex = sectionIndex;
        this.itemIndex = itemIndex;
        this.columnIndex = columnIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any caseIndex other than 0 falls to the default branch, so adding a third target means
        // adding an explicit case above default.
        switch (caseIndex) {
            case 0: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) p1;
                // A null p2 throws NullPointerException here on unboxing, before any scaffold code
                // runs; the same casts are repeated in the other branch.
                int changed = (Integer) p2;
                // The argument lists of the two calls are identical, so a change to the field
                // order has to be made in both calls.
                return CasinoScaffoldKt.casinoScaffoldDelegate(
                        dealerPage, screenViewData, lazyListState, isRefreshing, showHeader, modifier,
                        searchQuery, hasNext, hasPrevious, onSelect, onClick, onScrollEvent, onEvent,
                        onFilter, onBack, onRetry, onTabChanged, onReload, onScrollState,
                        onPlayerSelected, searchBar, isEmpty, onLoad, navigationPath,
                        scrollIndex, sectionIndex, itemIndex, columnIndex, composer, changed
                );
            }
            default: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) p1;
                int changed = (Integer) p2;
                return ScheduleScaffoldKt.callScheduleScaffold(
                        dealerPage, screenViewData, lazyListState, isRefreshing, showHeader, modifier,
                        searchQuery, hasNext, hasPrevious, onSelect, onClick, onScrollEvent, onEvent,
                        onFilter, onBack, onRetry, onTabChanged, onReload, onScrollState,
                        onPlayerSelected, searchBar, isEmpty, onLoad, navigationPath,
                        scrollIndex, sectionIndex, itemIndex, columnIndex, composer, changed
                );
            }
        }
    }
}
