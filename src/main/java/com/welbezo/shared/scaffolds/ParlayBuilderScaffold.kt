/*
 * Lays out the parlay builder page as a Material Scaffold whose top bar and body both follow the
 * incoming CardScreenViewData. The top bar slot shows CardsTopBar unless the display kind is
 * CustomTopBar or NoTopBar. The body hands displayContent to CommonViewStateScreen, which picks a
 * loading screen, an error screen with its own back-only top bar, or ParlayBuilderScreen once
 * loaded. Two remembered states hold the top bar's measured height and the event chip percentage
 * shared with the top bar. Callbacks are passed straight through to the child composables rather
 * than handled here.
 */
package com.welbezo.shared.scaffolds

import androidx.compose.runtime.Composable

import com.welbezo.shared.ui.components.topbar.Auth
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.back
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.welbezo.shared.CardsTopBar
import com.welbezo.shared.contentPaddingByPage
import com.welbezo.shared.gray875
import com.welbezo.shared.initiatedThrough
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.model.TopBarEventChip
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.screens.ParlayBuilderScreen
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.CircleIconButton
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.topbar.TopBarDefaults
import com.welbezo.shared.ui.components.topbar.TopBarUpButtonLayout
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreen
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.LoadingWithTopBar
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.viewmodels.SearchBarViewModel
import com.welbezo.shared.wallet.model.DepositInitiation
import org.jetbrains.compose.resources.stringResource

// Top bar end content showing the auth controls
private val parlayBuilderLambda: @Composable TopBarEndContentScope.() -> Unit = { Auth() }

/**
 * updateQueryAction and searchBarViewModel may be null and go straight to CardsTopBar. The two
 * visibility callbacks default to lambdas that ignore their arguments, so leaving them out turns
 * those reports into no-ops. page supplies both the top bar content padding and the
 * initiatedThrough value for the loaded screen.
 */
@Composable
fun ParlayBuilderScaffold(
    page: DealerPage.ParlayBuilder,
    viewData: CardScreenViewData,
    outerScrollState: LazyListState,
    isPageAnAllowedLocation: Boolean,
    modifier: Modifier = Modifier,
    updateQueryAction: ScreenConsumerAction.UpdateSearchQuery?,
    debugMenuEnabled: Boolean,
    requestFocusOnBottomBarTap: Boolean,
    itemSelected: (ScreenInputAction) -> Unit,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    onBackClicked: () -> Unit,
    debugClicked: () -> Unit,
    bannerActions: (NotificationAction) -> Unit,
    onBottomBarRequestFocus: () -> Unit,
    onSearchAbandoned: (String, Boolean, Boolean) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = { _, _ -> },
    quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit = { _, _, _, _, _, _ -> },
    searchBarViewModel: SearchBarViewModel? = null,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (deeplink: String) -> Unit,
    currentScreen: NavigationPath?
) {
    // It is remembered so it survives recomposition. It stays 0 until the top bar's first layout,
    // and it stays 0 for CustomTopBar or NoTopBar displays because no CardsTopBar is composed.
    val appBarHeight = remember { mutableIntStateOf(0) }
    // The state object itself goes to CardsTopBar as scrollOffset, while the event chip gets only
    // its float value. Reading floatValue during composition makes this top bar recompose when the
    // state changes, so the chip sees the new value.
    val topBarEventChipDisplayPercentage = remember { mutableFloatStateOf(0f) }

    // The caller's modifier comes first, then fillMaxSize and the gray875 backdrop, and
    // backgroundColor is Unspecified so the Scaffold adds no fill of its own. The Scaffold's
    // contentPadding is applied only to the loaded ParlayBuilderScreen.
    Scaffold(
        modifier = modifier.fillMaxSize().background(gray875),
        topBar = {
            if (viewData.cardTopBarDisplay !is CardTopBarDisplay.CustomTopBar
                && viewData.cardTopBarDisplay !is CardTopBarDisplay.NoTopBar
            ) {
                // onBackClicked fills two consecutive positional parameters, so both of those
                // actions run the same callback.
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
                    // Tracks the measured height of the top bar
                    Modifier.onGloballyPositioned {
                        // The height is stored in pixels and overwritten on every placement; for
                        // example, a 56 dp bar at density 3.0 writes 168.
                        appBarHeight.intValue = it.size.height
                    },
                    scrollOffset = topBarEventChipDisplayPercentage,
                    eventChip = (viewData.displayContent as? ViewState.Loaded)?.let {
                        // The chip is built only when displayContent is ViewState.Loaded, so
                        // loading and error states pass null. Until the shared state changes, the
                        // chip gets 0f.
                        TopBarEventChip(
                            it.viewData.headerContent,
                            topBarEventChipDisplayPercentage.floatValue
                        )
                    },
                    backgroundImage = (viewData.displayContent as? ViewState.Loaded)?.let {
                        // This is null when content is not loaded, and also when the loaded
                        // headerContent is null, because of the safe call.
                        it.viewData.headerContent?.backgroundImage
                    },
                    searchBarViewModel = searchBarViewModel,
                    onBottomBarRequestFocus = onBottomBarRequestFocus,
                    onSearchAbandoned = onSearchAbandoned,
                    itemSelected = itemSelected,
                    depositInitiation = DepositInitiation.BETSLIP,
                    currentScreen = currentScreen
                )
            }
        },
        backgroundColor = Color.Unspecified,
        content = { contentPadding ->
            CommonViewStateScreen(
                Modifier.background(
                    colorOf(viewData.backgroundColor) ?: MaterialTheme.colors.background
                ),
                viewState = viewData.displayContent,
                loadingContent = {
                    LoadingWithTopBar(
                        backgroundColor = colorOf(viewData.backgroundColor)
                            ?: MaterialTheme.colors.background,
                        onBackClicked = onBackClicked
                    )
                },
                errorContent = {
                    Column(Modifier.fillMaxSize()) {
                        // The error state draws its own transparent top bar with only a back
                        // button and 8 dp by 8 dp padding; its endContent is empty, so no auth
                        // controls appear here.
                        CommonTopBar(
                            startContent = {
                                TopBarUpButtonLayout {
                                    // Runs onBackClicked, the same callback given to CardsTopBar
                                    // and the loading screen, with the localized back string
                                    // passed alongside.
                                    CircleIconButton(
                                        onBackClicked,
                                        stringResource(Res.string.back),
                                        icon = Chevron.Left
                                    )
                                }
                            },
                            endContent = {},
                            backgroundColor = Color.Transparent,
                            contentPadding = TopBarDefaults.defaultContentPadding(8.dp, 8.dp)
                        )
                        Box(Modifier.fillMaxSize()) {
                            // it is the value CommonViewStateScreen hands to errorContent, and
                            // passing itemSelected sends actions from the error screen to the same
                            // handler the loaded screen uses.
                            CardsErrorScreen(it, itemSelected)
                        }
                    }
                },
                onLoaded = { displayState ->
                    ParlayBuilderScreen(
                        displayState,
                        isPageAnAllowedLocation,
                        toggleBetslipMarketSelection,
                        outerScrollState,
                        onLinkClicked,
                        itemSelected,
                        viewData.cardTopBarDisplay,
                        page.initiatedThrough(),
                        Modifier.padding(contentPadding),
                        cardVisibilityChange,
                        quickLinkVisibilityChange,
                        onBackClicked,
                        isDebugToolsEnabled,
                        handleDeeplink
                    )
                }
            )
        }
    )
}
