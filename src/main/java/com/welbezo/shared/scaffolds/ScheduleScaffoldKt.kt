/*
 * Lays out a schedule page as a Material scaffold over a dark fill, with an optional top bar and a
 * body that switches on the page's load state. One view data object drives both parts. Its top bar
 * setting decides whether the scaffold draws a bar at all, and its display content supplies both
 * the header background image and the loaded page. Every callback passed in is forwarded unchanged
 * to the top bar, error screen or schedule screen, and the composable keeps no state of its own.
 * The single outer scroll state is shared by the top bar and the schedule list.
 */
package com.welbezo.shared.scaffolds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.welbezo.shared.CardsTopBar
import com.welbezo.shared.Gray875
import com.welbezo.shared.contentPaddingByPage
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.screens.ScheduleScreen
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreen
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.viewmodels.SearchBarViewModel
import com.welbezo.shared.wallet.model.DepositInitiation

/**
 * Defaulted parameters such as modifier and searchBarViewModel sit between required ones, so
 * callers that skip them must name the arguments that follow.
 */
@Composable
fun ScheduleScaffold(
    page: DealerPage,
    viewData: CardScreenViewData,
    outerScrollState: LazyListState,
    refreshing: Boolean,
    isPageAnAllowedLocation: Boolean,
    modifier: Modifier = Modifier,
    updateQueryAction: ScreenConsumerAction.UpdateSearchQuery?,
    debugMenuEnabled: Boolean,
    requestFocusOnBottomBarTap: Boolean,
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
    toggleBetslipMarketSelection: (String) -> Unit,
    searchBarViewModel: SearchBarViewModel? = null,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit,
    currentScreen: NavigationPath?
) {
    // The scaffold's own background is transparent, so the Gray875 fill set on the modifier shows
    // behind it; the body then paints its resolved color over that fill.
    Scaffold(
        modifier = modifier.fillMaxSize().background(Gray875),
        backgroundColor = Color.Transparent,
        topBar = {
            // Custom and hidden top bars are not drawn by the scaffold
            if (viewData.cardTopBarDisplay !is CardTopBarDisplay.CustomTopBar &&
                viewData.cardTopBarDisplay !is CardTopBarDisplay.NoTopBar
            ) {
                // The same onBackClicked handler fills two consecutive positional parameters. The
                // scroll state passed here is the one ScheduleScreen also receives, so both read a
                // single list position.
                CardsTopBar(
                    debugMenuEnabled,
                    debugClicked,
                    onBackClicked,
                    onBackClicked,
                    viewData.cardTopBarDisplay,
                    bannerActions,
                    onLinkClicked,
                    outerScrollState,
                    updateQueryAction,
                    requestFocusOnBottomBarTap,
                    page.contentPaddingByPage(),
                    backgroundImage = when (val displayContent = viewData.displayContent) {
                        is ViewState.Loaded -> {
                            // Only the Loaded state is read; while loading or in error the bar
                            // gets a null background image. The cast requires any loaded view data
                            // to be CardScreenDisplayContent, and any other type would throw a
                            // ClassCastException during composition.
                            val scheduleViewData = displayContent.viewData as CardScreenDisplayContent
                            // A missing header or a header without an image also yields null here.
                            scheduleViewData.headerContent?.backgroundImage
                        }

                        else -> null
                    },
                    searchBarViewModel = searchBarViewModel,
                    onBottomBarRequestFocus = onBottomBarRequestFocus,
                    onSearchAbandoned = onSearchAbandoned,
                    itemSelected = itemSelected,
                    depositInitiation = DepositInitiation.SCHEDULE,
                    currentScreen = currentScreen
                )
            }
        }
    ) { contentPadding ->
        val bgColor = viewData.backgroundColor.colorOf() ?: MaterialTheme.colors.surface
        // The body color falls back to the theme surface color when colorOf returns null for the
        // view data's background color. Only the loaded ScheduleScreen is inset by the scaffold's
        // content padding; the error screen is given no padding, so it can sit under the top bar.
        CommonViewStateScreen(
            modifier = Modifier.background(bgColor),
            viewState = viewData.displayContent,
            errorContent = {
                CardsErrorScreen(it, itemSelected)
            },
            onLoaded = { displayState ->
                ScheduleScreen(
                    displayState,
                    isPageAnAllowedLocation,
                    toggleBetslipMarketSelection,
                    Modifier.padding(contentPadding),
                    refreshing,
                    outerScrollState,
                    onLinkClicked,
                    refresh,
                    quickLinkVisibilityChange,
                    cardVisibilityChange,
                    itemSelected,
                    viewData.cardTopBarDisplay,
                    isDebugToolsEnabled,
                    handleDeeplink
                )
            }
        )
    }
}
