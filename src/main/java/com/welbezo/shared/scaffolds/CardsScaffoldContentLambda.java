/*
 * Captures the full argument list of CardsScaffoldByDealerKt.renderCardsScaffold so that call can
 * be repeated later with the same values. The constructor stores each argument in a public final
 * field. invoke hands every field back to renderCardsScaffold in the same order, adding only the
 * composer and changed values it is given. No field is reassigned after construction, so each
 * invoke call passes identical captured inputs.
 */
package com.welbezo.shared.scaffolds;

import androidx.compose.foundation.lazy.N;
import androidx.compose.ui.s;

import com.welbezo.shared.cards.interactor.ScreenConsumerAction;
import com.welbezo.shared.cards.models.CardScreenViewData;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.shared.featureflags.FeatureFlags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.o;

/**
 * Implemented as a raw Function2 with Object parameters, so the compiler cannot check that a
 * caller passes the expected composer and an Integer; the types are recovered only by the casts in
 * invoke.
 */
public final class CardsScaffoldContentLambda implements Function2 {
    /**
     * Forwarded as the first argument; the constructor assigns the reference directly, so
     * renderCardsScaffold receives the same object that was passed in.
     */
    public final DealerPage dealerPage;
    public final CardScreenViewData screenViewData;
    public final N lazyListState;
    /**
     * isPlaceholder, isFiltered, isEnabled and the other booleans are told apart only by position
     * in the call below, so reordering one here must be mirrored in the constructor and in invoke.
     */
    public final boolean isPlaceholder;
    public final s modifier;
    public final ScreenConsumerAction.UpdateSearchQuery searchQuery;
    public final boolean isFiltered;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.l onHeaderClick;
    public final Function1 onPageSelected;
    public final Function0 onRetry;
    public final o onTabChanged;
    public final Function2 onSearch;
    public final Function1 onItemClick;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function1 onPageChanged;
    public final Function0 onClose;
    public final kotlin.jvm.functions.l onScroll;
    public final Function1 onPlayerSelected;
    public final boolean isExpanded;
    public final FeatureFlags featureFlags;
    public final boolean isDarkTheme;
    public final boolean showBanner;
    public final Function1 onNavigate;
    public final Function2 onEvent;
    public final boolean isFavorite;
    public final Function1 onDetailChange;
    public final NavigationPath navigationPath;
    /**
     * The four trailing ints are passed last, just before composer and changed; they share a type,
     * so swapping any two in the constructor or in invoke compiles but sends the wrong values.
     */
    public final int selectedIndex;
    public final int pageIndex;
    public final int tabIndex;
    public final int itemCount;

    /**
     * Parameter order matches both the field order and the argument order in invoke; nothing is
     * validated, so null references are stored as given and reach renderCardsScaffold unchanged.
     */
    public CardsScaffoldContentLambda(
            DealerPage dealerPage,
            CardScreenViewData screenViewData,
            N lazyListState,
            boolean isPlaceholder,
            s modifier,
            ScreenConsumerAction.UpdateSearchQuery searchQuery,
            boolean isFiltered,
            boolean isEnabled,
            kotlin.jvm.functions.l onHeaderClick,
            Function1 onPageSelected,
            Function0 onRetry,
            o onTabChanged,
            Function2 onSearch,
            Function1 onItemClick,
            Function0 onBack,
            Function0 onRefresh,
            Function1 onPageChanged,
            Function0 onClose,
            kotlin.jvm.functions.l onScroll,
            Function1 onPlayerSelected,
            boolean isExpanded,
            FeatureFlags featureFlags,
            boolean isDarkTheme,
            boolean showBanner,
            Function1 onNavigate,
            Function2 onEvent,
            boolean isFavorite,
            Function1 onDetailChange,
            NavigationPath navigationPath,
            int selectedIndex,
            int pageIndex,
            int tabIndex,
            int itemCount
    ) {
        this.dealerPage = dealerPage;
        this.screenViewData = screenViewData;
        this.lazyListState = lazyListState;
        this.isPlaceholder = isPlaceholder;
        this.modifier = modifier;
        this.searchQuery = searchQuery;
        this.isFiltered = isFiltered;
        this.isEnabled = isEnabled;
        this.onHeaderClick = onHeaderClick;
        this.onPageSelected = onPageSelected;
        this.onRetry = onRetry;
        this.onTabChanged = onTabChanged;
        this.onSearch = onSearch;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onPageChanged = onPageChanged;
        this.onClose = onClose;
        this.onScroll = onScroll;
        this.onPlayerSelected = onPlayerSelected;
        this.isExpanded = isExpanded;
        this.featureFlags = featureFlags;
        this.isDarkTheme = isDarkTheme;
        this.showBanner = showBanner;
        this.onNavigate = onNavigate;
        this.onEvent = onEvent;
        this.isFavorite = isFavorite;
        this.onDetailChange = onDetailChange;
        this.navigationPath = navigationPath;
        this.selectedIndex = selectedIndex;
        this.pageIndex = pageIndex;
        this.tabIndex = tabIndex;
        this.itemCount = itemCount;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Throws ClassCastException if p1 is not the expected runtime type; a null p1 passes the
        // cast and is forwarded as null.
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) p1;
        // Unboxing throws NullPointerException when p2 is null and ClassCastException when it is
        // another boxed type; passing Integer 0, for example, gives changed = 0.
        int changed = (Integer) p2;
        // The value returned by renderCardsScaffold becomes this function's result without change.
        return CardsScaffoldByDealerKt.renderCardsScaffold(
                dealerPage,
                screenViewData,
                lazyListState,
                isPlaceholder,
                modifier,
                searchQuery,
                isFiltered,
                isEnabled,
                onHeaderClick,
                onPageSelected,
                onRetry,
                onTabChanged,
                onSearch,
                onItemClick,
                onBack,
                onRefresh,
                onPageChanged,
                onClose,
                onScroll,
                onPlayerSelected,
                isExpanded,
                featureFlags,
                isDarkTheme,
                showBanner,
                onNavigate,
                onEvent,
                isFavorite,
                onDetailChange,
                navigationPath,
                selectedIndex,
                pageIndex,
                tabIndex,
                itemCount,
                composer,
                changed
        );
    }
}
