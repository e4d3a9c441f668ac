/*
 * Captures every argument of one DefaultCardsScaffoldKt.callDefaultCardsScaffold call and replays
 * them as a two-argument Kotlin function taking a Composer and an int. The constructor copies each
 * of its 30 parameters into the final field of the same name. Invoke passes those fields in
 * declaration order followed by the composer and the int, so only the last two values differ
 * between calls. Field order, constructor order and call order must change together.
 */
package com.welbezo.shared;

import androidx.compose.foundation.lazy.N;
import androidx.compose.runtime.Composer;

import com.welbezo.shared.cards.interactor.ScreenConsumerAction;
import com.welbezo.shared.cards.models.CardScreenViewData;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.shared.viewmodels.SearchBarViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.l;

/** Captures every argument of the default cards scaffold so it can be recomposed with a new composer. */
public final class SearchScaffoldFunction implements Function2 {
    public final DealerPage dealerPage;
    public final CardScreenViewData cardScreenViewData;
    public final N lazyListState;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final androidx.compose.ui.s modifier;
    public final ScreenConsumerAction.UpdateSearchQuery searchQueryAction;
    public final boolean showSearch;
    public final boolean showBanner;
    public final boolean isCompact;
    public final Function1 onQueryChange;
    public final Function0 onSearchClick;
    public final Function6 contentSlot;
    public final Function2 onCardClick;
    public final Function1 onDealerSelect;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function1 onNavigate;
    public final Function0 onDismiss;
    /**
     * The l value is only stored and forwarded; this class never calls it.
     */
    public final l listSlot;
    public final Function1 onPageChange;
    public final SearchBarViewModel searchViewModel;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function1 onTabSelect;
    public final NavigationPath navigationPath;
    /**
     * Changed1 to changed4 go unchanged to callDefaultCardsScaffold as its 27th to 30th arguments;
     * this class neither reads nor combines them.
     */
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    /**
     * No argument is checked, so a null field is forwarded as null on every invoke.
     */
    public SearchScaffoldFunction(DealerPage dealerPage, CardScreenViewData cardScreenViewData, N lazyListState, boolean isLoading, boolean isRefreshing, androidx.compose.ui.s modifier, ScreenConsumerAction.UpdateSearchQuery searchQueryAction, boolean showSearch, boolean showBanner, boolean isCompact, Function1 onQueryChange, Function0 onSearchClick, Function6 contentSlot, Function2 onCardClick, Function1 onDealerSelect, Function0 onBack, Function0 onRefresh, Function1 onNavigate, Function0 onDismiss, l listSlot, Function1 onPageChange, SearchBarViewModel searchViewModel, boolean showHeader, boolean showFooter, Function1 onTabSelect, NavigationPath navigationPath, int changed1, int changed2, int changed3, int changed4) {
        this.dealerPage = dealerPage;
        this.cardScreenViewData = cardScreenViewData;
        this.lazyListState = lazyListState;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.modifier = modifier;
        this.searchQueryAction = searchQueryAction;
        this.showSearch = showSearch;
        this.showBanner = showBanner;
        this.isCompact = isCompact;
        this.onQueryChange = onQueryChange;
        this.onSearchClick = onSearchClick;
        this.contentSlot = contentSlot;
        this.onCardClick = onCardClick;
        this.onDealerSelect = onDealerSelect;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onNavigate = onNavigate;
        this.onDismiss = onDismiss;
        this.listSlot = listSlot;
        this.onPageChange = onPageChange;
        this.searchViewModel = searchViewModel;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.onTabSelect = onTabSelect;
        this.navigationPath = navigationPath;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    /**
     * The first argument must be a Composer and the second a non-null Integer, or the cast or the
     * unboxing throws before the scaffold is called.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Position alone links each field to the call. DealerPage is first, listSlot twentieth and
        // navigationPath twenty-sixth, with the composer and the caller's int thirty-first and
        // thirty-second.
        return DefaultCardsScaffoldKt.callDefaultCardsScaffold(this.dealerPage, this.cardScreenViewData, this.lazyListState, this.isLoading, this.isRefreshing, this.modifier, this.searchQueryAction, this.showSearch, this.showBanner, this.isCompact, this.onQueryChange, this.onSearchClick, this.contentSlot, this.onCardClick, this.onDealerSelect, this.onBack, this.onRefresh, this.onNavigate, this.onDismiss, this.listSlot, this.onPageChange, this.searchViewModel, this.showHeader, this.showFooter, this.onTabSelect, this.navigationPath, this.changed1, this.changed2, this.changed3, this.changed4, composer, changed);
    }
}
