/*
 * Chooses and renders the page scaffold for a dealer page, so one call site can host every card
 * screen type. Before branching it builds three things the branches share: a remembered selection
 * toggle that gives haptic feedback and updates the betslip, a search bar view model, and a
 * remembered flag telling whether the current page is an allowed impressions location. The when
 * block then matches the page type and forwards part of the incoming state and callbacks to that
 * type's scaffold. Page types not listed fall through to the default scaffold. Every branch
 * receives the location flag, while loading state, refresh, search and selection wiring reach only
 * the scaffolds whose parameter lists take them.
 */
package com.welbezo.shared.scaffolds

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import com.welbezo.shared.DefaultCardsScaffold
import com.welbezo.shared.betslipdatasource.BetslipDatasourceInteraction
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.featureflags.FeatureFlags
import com.welbezo.shared.impressions.ImpressionsService
import com.welbezo.shared.initiatedThrough
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.viewmodels.SearchBarViewModel

/**
 * Shared scaffold: dispatches a [DealerPage] to the appropriate page scaffold composable.
 */
@Composable
fun CardsScaffoldByDealer(
    dealerPage: DealerPage,
    viewData: CardScreenViewData,
    outerScrollState: LazyListState,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    searchAction: ScreenConsumerAction.UpdateSearchQuery?,
    isSearchBarFocused: Boolean,
    backButtonVisible: Boolean,
    updateQuery: (String, Boolean, Boolean) -> Unit,
    itemSelected: (ScreenInputAction) -> Unit,
    refresh: () -> Unit,
    quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    onBackClicked: () -> Unit,
    debugClicked: () -> Unit,
    bannerActions: (NotificationAction) -> Unit,
    onBottomBarRequestFocus: () -> Unit,
    onSearchAbandoned: (String, Boolean, Boolean) -> Unit,
    updateSearchFocusState: (Boolean) -> Unit,
    sportsbookSelectionMode: Boolean = false,
    flags: FeatureFlags,
    screenHasHeroBanner: Boolean = true,
    showLinksInModal: Boolean = false,
    onLinkTrackingEnabledChange: (String) -> Unit = {},
    dataVizLogCallback: (DataVizLogType, String?) -> Unit,
    handleBottomBarVisibility: Boolean,
    handleDeeplink: (String) -> Unit,
    navigationPath: NavigationPath?,
) {
    // The haptic handler comes from the composition local, so it belongs to the host view at this
    // point in the tree. It is read here, outside the remembered lambda, because a composition
    // local can only be read during composition and not from inside a plain callback.
    val hapticFeedback = LocalHapticFeedback.current
    // Keeping the toggle in remember gives the child scaffolds the same lambda instance across
    // recompositions instead of a new function object each time. The keys rebuild it when the
    // haptic handler or the page changes. Without dealerPage as a key, the lambda would keep
    // reporting the initiated-through value of the first page it was built for.
    val updateSelections: (String) -> Unit = remember(hapticFeedback, dealerPage) {
        { selectionId: String ->
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            // The haptic pulse is issued before the betslip update. The datasource is fetched
            // through get() at tap time rather than captured when the lambda is built. The page's
            // initiatedThrough() value travels with the selection id.
            BetslipDatasourceInteraction.get().toggleSelection(selectionId, dealerPage.initiatedThrough())
        }
    }
    // Because remember has no keys, the view model is created on first composition and kept for as
    // long as this call stays in the composition. It does not see later values of dealerPage,
    // updateSearchFocusState or updateQuery. Giving it new inputs requires this composable to
    // leave and re-enter the composition, or keys to be added here. It is built for every page
    // type, including those whose scaffolds never receive it.
    val searchBarViewModel = remember {
        // The arguments are positional: the page first, then the focus-state callback, then the
        // query callback. A change to the constructor signature must keep this order.
        SearchBarViewModel(
            dealerPage,
            updateSearchFocusState,
            updateQuery
        )
    }
    // The location check is only repeated when the page setup key changes.
    val setupKey = dealerPage.setup().key
    // The result is keyed only on the setup key, not on dealerPage itself. Moving to a different
    // page object that reports the same key therefore reuses the earlier answer without asking
    // ImpressionsService again. setup() is still called on every recomposition to obtain the key.
    val isAllowedLocation = remember(setupKey) {
        // The service is reached through its get() accessor only when the key changes. The
        // resulting boolean is handed to every scaffold below.
        ImpressionsService.get().isCurrentPageAnAllowedLocation(dealerPage)
    }

    // Branches are tested top to bottom and the first match wins. Schedule is matched by type with
    // is. ScheduleLive has no is, so it is matched by equality against that single value, and both
    // go to ScheduleScaffold. Inside each branch dealerPage is smart cast to the matched subtype.
    // Any page type not listed, including a new subtype, reaches else and renders with
    // DefaultCardsScaffold. That scaffold alone receives screenHasHeroBanner and showLinksInModal.
    when (dealerPage) {
        is DealerPage.Schedule,
        DealerPage.ScheduleLive -> ScheduleScaffold(
            dealerPage,
            viewData,
            outerScrollState,
            isLoading,
            isAllowedLocation,
            modifier,
            searchAction,
            isSearchBarFocused,
            backButtonVisible,
            itemSelected,
            refresh,
            quickLinkVisibilityChange,
            cardVisibilityChange,
            onLinkClicked,
            onBackClicked,
            debugClicked,
            bannerActions,
            onBottomBarRequestFocus,
            onSearchAbandoned,
            updateSelections,
            searchBarViewModel,
            handleBottomBarVisibility,
            handleDeeplink,
            navigationPath,
        )

        is DealerPage.EventDetail -> {
            // This remember call sits inside a when branch, so its slot exists only while the page
            // is an EventDetail. Switching to another page type discards it, and returning
            // rebuilds it. The wrapper binds the smart-cast page's eventId, so EventDetailScaffold
            // logs with just a log type. For example, with an eventId of "123", calling it with
            // some log type becomes dataVizLogCallback(that type, "123"). The keys rebuild it when
            // the callback or the page changes, so a new event's id is used.
            val dataVizLogEvent: (DataVizLogType) -> Unit = remember(dataVizLogCallback, dealerPage) {
                { logType: DataVizLogType ->
                    dataVizLogCallback(logType, dealerPage.eventId)
                }
            }
            // EventDetail is the only branch that reads a feature flag, passing
            // flags.blitzBetsEnabled. It is also the only branch given the wrapped one-argument
            // logger, whereas MyBetsScaffold gets the raw two-argument dataVizLogCallback. All
            // arguments are positional, so their order must match the scaffold's parameter list
            // exactly.
            EventDetailScaffold(
                dealerPage,
                viewData,
                outerScrollState,
                isLoading,
                isAllowedLocation,
                modifier,
                searchAction,
                isSearchBarFocused,
                backButtonVisible,
                flags.blitzBetsEnabled,
                updateQuery,
                itemSelected,
                refresh,
                quickLinkVisibilityChange,
                cardVisibilityChange,
                onLinkClicked,
                onBackClicked,
                debugClicked,
                bannerActions,
                onBottomBarRequestFocus,
                onSearchAbandoned,
                updateSelections,
                searchBarViewModel,
                handleBottomBarVisibility,
                handleDeeplink,
                navigationPath,
                dataVizLogEvent,
            )
        }

        is DealerPage.Search ->
            SearchScaffold(
                dealerPage,
                viewData,
                outerScrollState,
                isLoading,
                isAllowedLocation,
                modifier,
                searchAction,
                isSearchBarFocused,
                backButtonVisible,
                itemSelected,
                refresh,
                quickLinkVisibilityChange,
                cardVisibilityChange,
                onLinkClicked,
                onBackClicked,
                debugClicked,
                bannerActions,
                onBottomBarRequestFocus,
                onSearchAbandoned,
                updateSelections,
                searchBarViewModel,
                handleBottomBarVisibility,
                handleDeeplink,
                navigationPath,
            )

        is DealerPage.LeagueDetail ->
            LeagueDetailScaffold(
                viewData,
                outerScrollState,
                isLoading,
                isAllowedLocation,
                modifier,
                itemSelected,
                refresh,
                onLinkClicked,
                onBackClicked,
                cardVisibilityChange,
                quickLinkVisibilityChange,
                updateSelections,
                bannerActions,
                handleBottomBarVisibility,
                handleDeeplink,
                navigationPath,
            )

        is DealerPage.MyBets ->
            MyBetsScaffold(
                dealerPage,
                viewData,
                outerScrollState,
                isLoading,
                isAllowedLocation,
                modifier,
                updateQuery,
                searchAction,
                isSearchBarFocused,
                backButtonVisible,
                itemSelected,
                refresh,
                onLinkClicked,
                quickLinkVisibilityChange,
                cardVisibilityChange,
                onBackClicked,
                debugClicked,
                bannerActions,
                onBottomBarRequestFocus,
                onSearchAbandoned,
                updateSelections,
                searchBarViewModel,
                dataVizLogCallback,
                handleBottomBarVisibility,
                handleDeeplink,
                navigationPath,
            )

        is DealerPage.ParlayBuilder ->
            ParlayBuilderScaffold(
                dealerPage,
                viewData,
                outerScrollState,
                isAllowedLocation,
                modifier,
                searchAction,
                isSearchBarFocused,
                backButtonVisible,
                itemSelected,
                onLinkClicked,
                onBackClicked,
                debugClicked,
                bannerActions,
                onBottomBarRequestFocus,
                onSearchAbandoned,
                updateSelections,
                cardVisibilityChange,
                quickLinkVisibilityChange,
                searchBarViewModel,
                handleBottomBarVisibility,
                handleDeeplink,
                navigationPath,
            )

        is DealerPage.ParlayHub ->
            ParlayHubScaffold(
                dealerPage,
                viewData,
                outerScrollState,
                isAllowedLocation,
                modifier,
                searchAction,
                isSearchBarFocused,
                backButtonVisible,
                itemSelected,
                onLinkClicked,
                onBackClicked,
                debugClicked,
                bannerActions,
                onBottomBarRequestFocus,
                onSearchAbandoned,
                updateSelections,
                cardVisibilityChange,
                quickLinkVisibilityChange,
                searchBarViewModel,
                navigationPath,
            )

        is DealerPage.Switcher ->
            SwitcherScaffold(
                viewData,
                outerScrollState,
                isAllowedLocation,
                modifier,
                itemSelected,
                cardVisibilityChange,
                onLinkClicked,
                onBackClicked,
                handleBottomBarVisibility,
                handleDeeplink,
            )

        is DealerPage.Casino ->
            CasinoScaffold(
                dealerPage,
                viewData,
                outerScrollState,
                isLoading,
                isAllowedLocation,
                modifier,
                searchAction,
                isSearchBarFocused,
                backButtonVisible,
                itemSelected,
                refresh,
                quickLinkVisibilityChange,
                cardVisibilityChange,
                onLinkClicked,
                onBackClicked,
                debugClicked,
                bannerActions,
                onBottomBarRequestFocus,
                onSearchAbandoned,
                updateSelections,
                searchBarViewModel,
                handleBottomBarVisibility,
                handleDeeplink,
                navigationPath,
            )

        is DealerPage.DocsPage ->
            DocsContentScaffold(
                dealerPage,
                viewData,
                outerScrollState,
                isAllowedLocation,
                modifier,
                itemSelected,
                quickLinkVisibilityChange,
                cardVisibilityChange,
                onLinkClicked,
                onBackClicked,
                updateSelections,
                handleBottomBarVisibility,
                handleDeeplink,
            )

        is DealerPage.PageSwitcher ->
            PageSwitcherScaffold(
                dealerPage,
                viewData,
                outerScrollState,
                isAllowedLocation,
                modifier,
                itemSelected,
                quickLinkVisibilityChange,
                cardVisibilityChange,
                onLinkClicked,
                onBackClicked,
                updateSelections,
                handleBottomBarVisibility,
                handleDeeplink,
            )

        is DealerPage.ParlayEditor ->
            ParlayEditorScaffold(
                dealerPage,
                viewData,
                outerScrollState,
                isAllowedLocation,
                modifier,
                itemSelected,
                cardVisibilityChange,
                onLinkClicked,
                onBackClicked,
                handleBottomBarVisibility,
                handleDeeplink,
            )

        is DealerPage.PlayerPage ->
            PlayerPageScaffold(
                viewData,
                outerScrollState,
                isLoading,
                isAllowedLocation,
                modifier,
                itemSelected,
                refresh,
                onLinkClicked,
                onBackClicked,
                cardVisibilityChange,
                quickLinkVisibilityChange,
                updateSelections,
                bannerActions,
                handleBottomBarVisibility,
                handleDeeplink,
                navigationPath,
            )

        is DealerPage.Stats ->
            StatsSheetScaffold(
                dealerPage,
                viewData,
                outerScrollState,
                isAllowedLocation,
                modifier,
                itemSelected,
                cardVisibilityChange,
                onLinkClicked,
                onBackClicked,
                handleBottomBarVisibility,
                handleDeeplink,
            )

        else ->
            DefaultCardsScaffold(
                dealerPage,
                viewData,
                outerScrollState,
                isLoading,
                isAllowedLocation,
                modifier,
                searchAction,
                isSearchBarFocused,
                backButtonVisible,
                screenHasHeroBanner,
                itemSelected,
                refresh,
                quickLinkVisibilityChange,
                cardVisibilityChange,
                onLinkClicked,
                onBackClicked,
                debugClicked,
                bannerActions,
                onBottomBarRequestFocus,
                onSearchAbandoned,
                updateSelections,
                searchBarViewModel,
                showLinksInModal,
                handleBottomBarVisibility,
                handleDeeplink,
                navigationPath,
            )
    }
}
