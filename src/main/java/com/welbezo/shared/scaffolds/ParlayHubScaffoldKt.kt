/*
 * Renders a parlay hub page as a Material Scaffold whose top bar and body both come from a single
 * CardScreenViewData. The top bar is drawn only for top-bar display modes other than CustomTopBar
 * and NoTopBar. The body is chosen by CommonViewStateScreen from viewData.displayContent: a
 * loading layout, an error layout with its own back bar, or ParlayHubScreen for loaded data. The
 * same outerScrollState and callbacks go to both the top bar and the loaded screen. No state is
 * held here.
 */
package com.welbezo.shared.scaffolds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.shared.CardsTopBar
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.contentPaddingByPage
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.gray875
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.screens.ParlayHubScreen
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
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.back
import org.jetbrains.compose.resources.stringResource

/**
 * The two visibility callbacks default to no-op lambdas, so callers may omit them.
 * updateQueryAction, searchBarViewModel and currentScreen may be null and are forwarded unchanged
 * to CardsTopBar.
 */
@Composable
fun ParlayHubScaffold(
    page: DealerPage.ParlayHub,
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
    quickLinkVisibilityChange: (
        String, String, String, String, Boolean, String?
    ) -> Unit = { _, _, _, _, _, _ -> },
    searchBarViewModel: SearchBarViewModel? = null,
    currentScreen: NavigationPath?,
) {
    // The caller's modifier comes first, then fillMaxSize and the gray875 background. The
    // Scaffold's own backgroundColor is Color.Unspecified, so gray875 from the modifier chain is
    // the only backdrop set at this level.
    Scaffold(
        modifier = modifier
            .then(Modifier.fillMaxSize())
            .background(gray875),
        topBar = {
            // Custom and hidden top bars are drawn by the page itself
            if (viewData.cardTopBarDisplay !is CardTopBarDisplay.CustomTopBar && viewData.cardTopBarDisplay !is CardTopBarDisplay.NoTopBar) {
                // Reading cardTopBarDisplay once gives CardsTopBar the same value that the guard
                // above just checked.
                val cardTopBarDisplay = viewData.cardTopBarDisplay
                // This safe cast yields null whenever displayContent is not ViewState.Loaded, for
                // example while loading or after an error.
                val loaded = viewData.displayContent as? ViewState.Loaded
                // Each step is null-safe, so a missing header or missing image gives a null
                // backgroundImage instead of throwing. The bar is then built without an image.
                val backgroundImage = loaded?.viewData?.headerContent?.backgroundImage
                // onBackClicked fills two consecutive positional slots, so both of those top-bar
                // actions call the same handler. page.contentPaddingByPage() supplies the padding
                // that belongs to this page type.
                CardsTopBar(
                    debugMenuEnabled,
                    debugClicked,
                    onBackClicked,
                    onBackClicked,
                    cardTopBarDisplay,
                    bannerActions,
                    onLinkClicked,
                    outerScrollState,
                    updateQueryAction,
                    requestFocusOnBottomBarTap,
                    page.contentPaddingByPage(),
                    backgroundImage = backgroundImage,
                    searchBarViewModel = searchBarViewModel,
                    onBottomBarRequestFocus = onBottomBarRequestFocus,
                    onSearchAbandoned = onSearchAbandoned,
                    itemSelected = itemSelected,
                    currentScreen = currentScreen,
                )
            }
        },
        backgroundColor = Color.Unspecified,
    ) { contentPadding ->
        CommonViewStateScreen(
            modifier = Modifier
                .background(colorOf(viewData.backgroundColor) ?: MaterialTheme.colors.background),
            viewState = viewData.displayContent,
            loadingContent = {
                LoadingWithTopBar(
                    backgroundColor = colorOf(viewData.backgroundColor) ?: MaterialTheme.colors.background,
                    onBackClicked = onBackClicked,
                )
            },
            errorContent = {
                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The error layout carries its own transparent bar with only a back button.
                    // This keeps a way back even when the Scaffold top bar is skipped for
                    // CustomTopBar or NoTopBar displays. 8.dp is passed for both padding
                    // arguments.
                    CommonTopBar(
                        startContent = {
                            TopBarUpButtonLayout {
                                // The back label is read from a string resource and used as the
                                // contentDescription, so the chevron-only button has a text name
                                // for accessibility.
                                CircleIconButton(
                                    onClick = onBackClicked,
                                    contentDescription = stringResource(Res.string.back),
                                    icon = Chevron.Left
                                )
                            }
                        },
                        endContent = {},
                        backgroundColor = Color.Transparent,
                        contentPadding = TopBarDefaults.defaultContentPadding(8.dp, 8.dp),
                    )
                    // The error body fills the remaining space under the bar. Unlike the loaded
                    // branch, it does not apply the Scaffold's contentPadding.
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                    ) {
                        // `it` is the error value that CommonViewStateScreen hands to
                        // errorContent. itemSelected is passed along so the error screen reports
                        // actions through the same path as loaded content.
                        CardsErrorScreen(
                            it,
                            itemSelected,
                        )
                    }
                }
            },
            onLoaded = { displayState ->
                ParlayHubScreen(
                    state = displayState,
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                    scrollState = outerScrollState,
                    onLinkClicked = onLinkClicked,
                    itemSelected = itemSelected,
                    modifier = Modifier
                        .padding(contentPadding),
                    topBarDisplay = viewData.cardTopBarDisplay,
                    cardVisibilityChange = cardVisibilityChange,
                    extraCallback = quickLinkVisibilityChange,
                    back = onBackClicked
                )
            },
        )
    }
}
