/*
 * Shows the casino lobby and, while a saved tab value is SEARCH, also composes a card-based search
 * screen whose starting query comes from the hint. Two saveable values are shared by both screens:
 * the current tab and the search query seed. The lobby's search action switches the tab to SEARCH,
 * and the search screen's back action resets both values. Navigation, link, banner and debug
 * callbacks are passed through to whichever screen uses them.
 */
package com.welbezo.sportsbook.android.casino.ui.routes

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.welbezo.shared.CardsScreen
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.featureconfig.domain.model.LandingPageRAFConfig
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler
import com.welbezo.sportsbook.android.bottomnav.LocalBackStackEntry
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.sportsbook.android.casino.ui.CasinoLobbyScreen
import com.welbezo.sportsbook.android.casino.ui.CasinoTab
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.navigation.toNavigationPath

// Casino lobby, with the search cards screen shown on top while the SEARCH tab is active
@Composable
fun CasinoScreen(
    title: String?,
    onOpenDebug: () -> Unit,
    subtitle: String?,
    hint: String?,
    scaffoldState: HeaderOffsetState,
    initialScreenState: CasinoTab,
    onNavigate: (String) -> Unit,
    onNavigateBack: () -> Unit,
    bannerActions: BetslipActionHandler,
    onHandleNavigationPath: (NavigationPath) -> Unit,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    handleDeeplink: (String) -> Unit,
    shareLink: (ReferAFriendInvite, LandingPageRAFConfig?) -> Unit
) {
    // rememberSaveable keeps the tab across recreation, and initialScreenState is read only when
    // no value exists yet, so a later change to that argument does not move the tab.
    var screenState by rememberSaveable { mutableStateOf(initialScreenState) }
    // The query seed starts as the hint; for example, hint "roulette" opens search with
    // "roulette", but after back it is null, so reopening search from the lobby starts with no
    // query.
    var pageTitle by rememberSaveable { mutableStateOf(hint) }

    // The lobby stays composed even while search is shown; showNavigation is true only when a
    // title is given.
    CasinoLobbyScreen(
        lobbyId = title,
        lobbyName = subtitle,
        scaffoldState = scaffoldState,
        navigate = onNavigate,
        handleNavigationPath = onHandleNavigationPath,
        onContentCardClicked = { path -> onHandleNavigationPath(path) },
        back = onNavigateBack,
        showNavigation = title != null,
        onLinkClicked = onLinkClicked,
        bannerActions = bannerActions,
        onOpenDebug = onOpenDebug,
        openSearch = { screenState = CasinoTab.SEARCH },
    )
    // When the screen opens with SEARCH as its initial tab, search is composed from the first
    // frame.
    if (screenState == CasinoTab.SEARCH) {
        // Rebuilt on every recomposition, so it always carries the current query seed.
        val search = DealerPage.CasinoSearch(initialSearchQuery = pageTitle)
        // This scroll state lives only while the search branch is composed, so closing and
        // reopening search starts the list at the top.
        val lazyListState = rememberLazyListState()
        // On back, the tab and query are reset; onNavigateBack runs only when the screen opened on search.
        CardsScreen(
            search,
            onLinkClicked,
            scrollState = lazyListState,
            onBackClicked = {
                screenState = initialScreenState
                pageTitle = null
                if (initialScreenState == CasinoTab.SEARCH) onNavigateBack()
            },
            debugMenuEnabled = false,
            debugClicked = onOpenDebug,
            navigateTo = onHandleNavigationPath,
            bannerActions = bannerActions,
            hasTopBarSearch = true,
            handleDeeplink = handleDeeplink,
            shareLink = shareLink,
            navigationPath = toNavigationPath(LocalBackStackEntry.current)
        )
    }
}
