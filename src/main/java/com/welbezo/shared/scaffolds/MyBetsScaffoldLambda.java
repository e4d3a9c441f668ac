/*
 * Captures every argument of MyBetsScaffoldKt.invokeMyBetsScaffold for a DealerPage.MyBets page so
 * the scaffold call can be repeated later. invoke passes the stored fields back in constructor
 * order, then the composer and changed values it receives, and returns whatever the scaffold
 * returns. No field changes after construction.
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

public final class MyBetsScaffoldLambda implements Function2 {
    public final DealerPage.MyBets myBets;
    public final CardScreenViewData screenViewData;
    public final N lazyListState;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final s modifier;
    /**
     * Placed sixth, ahead of searchQuery, matching its position in both the constructor and the
     * invokeMyBetsScaffold call.
     */
    public final kotlin.jvm.functions.l onScrollState;
    public final ScreenConsumerAction.UpdateSearchQuery searchQuery;
    public final boolean hasNext;
    public final boolean hasPrevious;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final Function1 onChange;
    public final o onScrollEvent;
    public final Function2 onEvent;
    public final Function0 onRetry;
    public final Function0 onBack;
    public final Function1 onTabChanged;
    public final Function0 onReload;
    /**
     * onScroll has the same declared type as onScrollState, so the two can be swapped without a
     * compile error; their order must match in the constructor and in invoke.
     */
    public final kotlin.jvm.functions.l onScroll;
    public final Function1 onPlayer;
    public final SearchBarViewModel searchBar;
    /**
     * onAction and onEvent are both Function2, so they likewise rely on position alone.
     */
    public final Function2 onAction;
    public final boolean isEmpty;
    public final Function1 onLoad;
    public final NavigationPath navigationPath;
    /**
     * The four trailing ints go right before composer and changed; a swap between them compiles
     * and passes wrong values.
     */
    public final int firstIndex;
    public final int secondIndex;
    public final int thirdIndex;
    public final int fourthIndex;

    /**
     * Each argument is assigned directly to its field with no checks, so nulls reach the scaffold
     * unchanged.
     */
    public MyBetsScaffoldLambda(
            DealerPage.MyBets myBets,
            CardScreenViewData screenViewData,
            N lazyListState,
            boolean isLoading,
            boolean isRefreshing,
            s modifier,
            kotlin.jvm.functions.l onScrollState,
            ScreenConsumerAction.UpdateSearchQuery searchQuery,
            boolean hasNext,
            boolean hasPrevious,
            Function1 onSelect,
            Function0 onClick,
            Function1 onChange,
            o onScrollEvent,
            Function2 onEvent,
            Function0 onRetry,
            Function0 onBack,
            Function1 onTabChanged,
            Function0 onReload,
            kotlin.jvm.functions.l onScroll,
            Function1 onPlayer,
            SearchBarViewModel searchBar,
            Function2 onAction,
            boolean isEmpty,
            Function1 onLoad,
            NavigationPath navigationPath,
            int firstIndex,
            int secondIndex,
            int thirdIndex,
            int fourthIndex
    ) {
        this.myBets = myBets;
        this.screenViewData = screenViewData;
        this.lazyListState = lazyListState;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.modifier = modifier;
        this.onScrollState = onScrollState;
        this.searchQuery = searchQuery;
        this.hasNext = hasNext;
        this.hasPrevious = hasPrevious;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onScrollEvent = onScrollEvent;
        this.onEvent = onEvent;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onTabChanged = onTabChanged;
        this.onReload = onReload;
        this.onScroll = onScroll;
        this.onPlayer = onPlayer;
        this.searchBar = searchBar;
        this.onAction = onAction;
        this.isEmpty = isEmpty;
        this.onLoad = onLoad;
        this.navigationPath = navigationPath;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.thirdIndex = thirdIndex;
        this.fourthIndex = fourthIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) p1;
        // A null p2 throws NullPointerException on unboxing, and a p1 of another type throws
        // ClassCastException, before the scaffold is called.
        int changed = (Integer) p2;
        // Arguments follow the constructor's parameter order exactly, and the scaffold's result
        // becomes invoke's result.
        return MyBetsScaffoldKt.invokeMyBetsScaffold(
                myBets, screenViewData, lazyListState, isLoading, isRefreshing, modifier,
                onScrollState, searchQuery, hasNext, hasPrevious, onSelect, onClick,
                onChange, onScrollEvent, onEvent, onRetry, onBack, onTabChanged,
                onReload, onScroll, onPlayer, searchBar, onAction, isEmpty, onLoad,
                navigationPath, firstIndex, secondIndex, thirdIndex, fourthIndex, composer, changed
        );
    }
}
