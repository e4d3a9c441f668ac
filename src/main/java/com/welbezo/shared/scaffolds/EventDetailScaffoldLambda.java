/*
 * Captures every argument of EventDetailScaffoldKt.reinvokeEventDetailScaffold for one event
 * detail page so the call can run again later. The constructor stores the values in final fields.
 * invoke passes them back in the original order, followed by the composer and changed values it
 * receives. Nothing is computed or altered between construction and the call.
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

public final class EventDetailScaffoldLambda implements Function2 {
    /**
     * Typed as DealerPage.EventDetail rather than the general DealerPage, so only that page
     * variant can be captured.
     */
    public final DealerPage.EventDetail eventDetail;
    public final CardScreenViewData screenViewData;
    public final N lazyListState;
    public final boolean isLive;
    public final boolean isFavorite;
    public final s modifier;
    public final ScreenConsumerAction.UpdateSearchQuery searchQuery;
    public final boolean isOpen;
    public final boolean showVideo;
    public final boolean showStats;
    /**
     * onPlay and onScrollState are declared with type l, not Function1, so the compiler keeps them
     * apart from the Function1 callbacks; the six Function1 fields, however, can be swapped
     * silently.
     */
    public final kotlin.jvm.functions.l onPlay;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final o onScrollEvent;
    public final Function2 onEvent;
    public final Function1 onOdds;
    public final Function0 onRetry;
    public final Function0 onBack;
    public final Function1 onTabChanged;
    public final Function0 onReload;
    public final kotlin.jvm.functions.l onScrollState;
    public final Function1 onPlayerSelected;
    public final SearchBarViewModel searchBar;
    public final boolean isEmpty;
    public final Function1 onLoad;
    public final NavigationPath navigationPath;
    public final Function1 onDetail;
    /**
     * Four ints passed last, before composer and changed; their order here, in the constructor and
     * in invoke must stay aligned because a swap still compiles.
     */
    public final int firstIndex;
    public final int secondIndex;
    public final int thirdIndex;
    public final int fourthIndex;

    /**
     * Stores every argument unchecked; nulls are kept and handed to the scaffold as they are.
     */
    public EventDetailScaffoldLambda(
            DealerPage.EventDetail eventDetail,
            CardScreenViewData screenViewData,
            N lazyListState,
            boolean isLive,
            boolean isFavorite,
            s modifier,
            ScreenConsumerAction.UpdateSearchQuery searchQuery,
            boolean isOpen,
            boolean showVideo,
            boolean showStats,
            kotlin.jvm.functions.l onPlay,
            Function1 onSelect,
            Function0 onClose,
            o onScrollEvent,
            Function2 onEvent,
            Function1 onOdds,
            Function0 onRetry,
            Function0 onBack,
            Function1 onTabChanged,
            Function0 onReload,
            kotlin.jvm.functions.l onScrollState,
            Function1 onPlayerSelected,
            SearchBarViewModel searchBar,
            boolean isEmpty,
            Function1 onLoad,
            NavigationPath navigationPath,
            Function1 onDetail,
            int firstIndex,
            int secondIndex,
            int thirdIndex,
            int fourthIndex
    ) {
        this.eventDetail = eventDetail;
        this.screenViewData = screenViewData;
        this.lazyListState = lazyListState;
        this.isLive = isLive;
        this.isFavorite = isFavorite;
        this.modifier = modifier;
        this.searchQuery = searchQuery;
        this.isOpen = isOpen;
        this.showVideo = showVideo;
        this.showStats = showStats;
        this.onPlay = onPlay;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onScrollEvent = onScrollEvent;
        this.onEvent = onEvent;
        this.onOdds = onOdds;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onTabChanged = onTabChanged;
        this.onReload = onReload;
        this.onScrollState = onScrollState;
        this.onPlayerSelected = onPlayerSelected;
        this.searchBar = searchBar;
        this.isEmpty = isEmpty;
        this.onLoad = onLoad;
        this.navigationPath = navigationPath;
        this.onDetail = onDetail;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.thirdIndex = thirdIndex;
        this.fourthIndex = fourthIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Throws ClassCastException if p1 is not the expected runtime type; a null p1 is carried
        // through as null.
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) p1;
        // Unboxes p2, so a null there throws NullPointerException; an Integer such as 0 is
        // required.
        int changed = (Integer) p2;
        // onDetail comes after navigationPath in both the constructor and this call, which keeps
        // the two orders in step; the scaffold's return value is returned unchanged.
        return EventDetailScaffoldKt.reinvokeEventDetailScaffold(
                eventDetail, screenViewData, lazyListState, isLive, isFavorite, modifier,
                searchQuery, isOpen, showVideo, showStats, onPlay, onSelect, onClose,
                onScrollEvent, onEvent, onOdds, onRetry, onBack, onTabChanged, onReload,
                onScrollState, onPlayerSelected, searchBar, isEmpty, onLoad, navigationPath,
                onDetail, firstIndex, secondIndex, thirdIndex, fourthIndex, composer, changed
        );
    }
}
