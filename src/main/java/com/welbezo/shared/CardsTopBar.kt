/*
 * Draws the app's card-screen header: a full-width top bar whose start, end and bottom slots
 * change with the CardTopBarDisplay variant it is given. Background images, link handling, search,
 * debug entry and the login/deposit control all come in through parameters or process-wide
 * services, and are routed into CommonTopBar's slots. State held here (a focus requester and a
 * narrow-width flag) is remembered across recompositions. The search slot delegates to a
 * SearchBarViewModel, and the bar title reads that model's state, so both slots follow the same
 * search flow.
 */
package com.welbezo.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.TopBarBackgroundType
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.model.TopBarEventChip
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.search.CardsTopBarSearchBar
import com.welbezo.shared.ui.components.icons.LiveIconIndicator
import com.welbezo.shared.ui.components.miscellaneous.BoxWithBackground
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.ui.components.topbar.Auth
import com.welbezo.shared.ui.components.topbar.CollapsableBox
import com.welbezo.shared.ui.components.topbar.CollapsableState
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.topbar.TopBarLogosWithHeaderImages
import com.welbezo.shared.ui.components.topbar.rememberCollapsableState
import com.welbezo.shared.ui.models.SearchScreenState
import com.welbezo.shared.utils.Spacer
import com.welbezo.shared.utils.sendLocalLog
import com.welbezo.shared.viewmodels.SearchBarViewModel
import com.welbezo.shared.wallet.DefaultWalletClientFlagService
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.gear
import org.jetbrains.compose.resources.painterResource

/**
 * Builds the header for one screen. `display` picks the layout, while the callbacks pass taps,
 * links and search events back to the caller. `onTopBarBackClicked` serves the top-row back
 * button, but `onBackClicked` only reaches the search bar and its view model. `searchBarViewModel`
 * may be null; with it null, a Search display shows neither the title nor the search field.
 * `itemSelected` receives the event switcher's action, and `contentPaddingValues` is passed
 * unchanged to CommonTopBar.
 */
@Composable
public fun CardsTopBar(
    debugMenuEnabled: Boolean,
    debugClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onTopBarBackClicked: () -> Unit,
    display: CardTopBarDisplay,
    bannerActions: (NotificationAction) -> Unit,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    scrollState: LazyListState,
    updateQueryAction: ScreenConsumerAction.UpdateSearchQuery?,
    requestFocusOnBottomBarTap: Boolean,
    contentPaddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    collapsableState: CollapsableState = rememberCollapsableState(),
    scrollOffset: MutableState<Float> = mutableFloatStateOf(0f),
    eventChip: TopBarEventChip? = null,
    backgroundImage: String? = null,
    tracker: (@Composable () -> Unit)? = null,
    searchBarViewModel: SearchBarViewModel? = null,
    onBottomBarRequestFocus: () -> Unit = {},
    onSearchAbandoned: (String, Boolean, Boolean) -> Unit = { _, _, _ -> },
    itemSelected: (ScreenInputAction) -> Unit,
    depositInitiation: DepositInitiation = DepositInitiation.UNKNOWN,
    currentScreen: NavigationPath?
) {
    // Remembered so the search field keeps one requester across recompositions; it is passed to
    // CardsTopBarSearchBar to focus the field.
    val focusRequester: FocusRequester = remember { FocusRequester() }
    val indexState = remember { mutableIntStateOf(0) }
    val localUriHandler = LocalUriHandler.current
    // Remembered so the value set by the width effect below survives recomposition.
    val compressedIcon: MutableState<Boolean> = remember { mutableStateOf(false) }
    // These three values come from process-wide services through `get()` and are read again on
    // every recomposition, not observed, so a change shows only after something else recomposes
    // the bar.
    val notificationBannerV2Enabled: Boolean = FeatureFlagsInteractor.get().featureFlags.notificationBannerV2Enabled
    val enabled = DefaultWalletClientFlagService.get().getQuickDepositsConfig().enabled
    val loginStrings = AuthenticationService.get().singleRegLoginConfig.singeRegLoginConfigStrings

    // The safe-call chain yields null when the config, its strings or the field is missing, and
    // the extension then falls back to the literal "Log in", which Auth receives as its login
    // button text.
    val globalHeaderLoginButtonText =
        loginStrings?.loginScreenStrings?.globalHeaderLoginButtonText.ifNullOrBlankThen("Log in")

    // Full width is enforced here so that `maxWidth` below is the whole available width, even if
    // `modifier` narrows the inner content.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth(1f)) {
        // Narrow screens get the compact back button
        LaunchedEffect(
            key1 = maxWidth
        ) {
            // The effect is keyed on `maxWidth`, so it reruns only when the width changes. For
            // example, a 300.dp width sets the flag to true and a 320.dp width sets it to false.
            compressedIcon.value = maxWidth < 310.dp
        }
        // The background slot asks Coil to load `backgroundImage` with the SVG decoder added,
        // scaled to fill the width and pinned to the top.
        BoxWithBackground(
            modifier = modifier,
            background = {
                val context = LocalContext.current
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(backgroundImage)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = "Top Bar Background Image",
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.FillWidth
                )
            },
            content = {
                val backgroundColor = when (display.backgroundType) {
                    // The top bar's own colour is chosen by background type. IMAGE maps to
                    // Transparent, so the bar paints no fill over whatever the background slot
                    // draws. Any type not listed falls back to HeaderBannerColor.
                    TopBarBackgroundType.GLOBAL_BLACK -> MaterialTheme.colors.primaryVariant
                    TopBarBackgroundType.BLACK_SOLID_100 -> Color.Black
                    TopBarBackgroundType.IMAGE -> Color.Transparent
                    else -> HeaderBannerColor
                }
                CommonTopBar(
                    modifier = Modifier.testTag("header bar"),
                    startContent = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The back button is drawn before any variant content, so it always
                            // sits at the far start of the row, with an 8.dp gap after it.
                            if (display.hasBackButton) {
                                Back(
                                    onClick = onTopBarBackClicked,
                                    modifier = Modifier.testTag("back button"),
                                )
                                Spacer(8.dp)
                            }
                            // Each variant supplies only the start content. CustomTopBar and
                            // NoTopBar add nothing here.
                            when (display) {
                                is CardTopBarDisplay.CustomTopBar, is CardTopBarDisplay.NoTopBar -> Unit
                                is CardTopBarDisplay.Live -> {
                                    Row(
                                        modifier = Modifier.align(Alignment.CenterVertically),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        LiveIconIndicator(size = 30.dp)
                                        Spacer(4.dp)
                                        CommonTextItemComponent(display.text)
                                    }
                                }
                                is CardTopBarDisplay.WithLogoAndImages -> {
                                    // The caller gets the first chance to handle a tapped header
                                    // image link. The URL is opened through the platform URI
                                    // handler only when the caller returns Default. Any exception
                                    // from opening it is caught and logged, so a bad or unhandled
                                    // link does not crash the tap handler.
                                    TopBarLogosWithHeaderImages(display.headerImages) { url ->
                                        if (onLinkClicked(LinkClick(url)) == LinkClickResolution.Default) {
                                            try {
                                                localUriHandler.openUri(url)
                                            } catch (e: Exception) {
                                                sendLocalLog("Failed to open uri: $url, exception: $e")
                                            }
                                        }
                                    }
                                }
                                is CardTopBarDisplay.WithTitle -> {
                                    CommonTextItemComponent(display.title)
                                }
                                is CardTopBarDisplay.EventDetail -> {
                                    // The nested properties are copied into locals so the null
                                    // checks smart-cast. The switcher is drawn only when both the
                                    // action holder and its title are present.
                                    val switcherCTAAction = display.switcherCTAAction
                                    if (switcherCTAAction != null) {
                                        val titleWithIcon = switcherCTAAction.titleWithIcon
                                        if (titleWithIcon != null) {
                                            Column {
                                                CommonTextGroupComponent(
                                                    titleWithIcon,
                                                    modifier = Modifier
                                                        .height(40.dp)
                                                        .clip(RoundedCornerShape(100))
                                                        .clickable {
                                                            // The chip stays clickable even if the inner action
                                                            // is null; in that case a tap does nothing.
                                                            switcherCTAAction.switcherCTAAction?.let { itemSelected(it) }
                                                        },
                                                    maxLines = 2,
                                                    minLines = 1
                                                )
                                            }
                                        }
                                    }
                                }
                                is CardTopBarDisplay.Search -> {
                                    // The title appears only on the search landing state and only
                                    // when there is no back button. With a null view model, the
                                    // comparison is false and no title is drawn.
                                    if (searchBarViewModel?.searchState == SearchScreenState.LANDING &&
                                        !display.hasBackButton
                                    ) {
                                        // The title sits in a CollapsableBox driven by
                                        // `collapsableState`, so it can collapse independently of
                                        // the search field in the bottom slot.
                                        CollapsableBox(state = collapsableState) {
                                            // On the Search variant, tapping the title is the
                                            // debug entry point. The click is enabled only when
                                            // the debug menu is, and it shares the "debug button"
                                            // test tag with the gear below.
                                            Row(
                                                modifier = Modifier
                                                    .clickable(enabled = debugMenuEnabled) { debugClicked() }
                                                    .testTag("debug button")
                                            ) {
                                                TopBarStartContentScope.Title(display.text.text)
                                            }
                                        }
                                    }
                                }
                            }
                            // The gear icon appears when debugging is on, no event chip header is
                            // shown (a null chip also gives a null header) and the display is not
                            // Search, which uses the title tap instead.
                            if (debugMenuEnabled &&
                                (eventChip?.header == CardHeaderViewData.EmptyCardHeaderViewData || eventChip?.header == null) &&
                                display !is CardTopBarDisplay.Search
                            ) {
                                Icon(
                                    painter = painterResource(Res.drawable.gear),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable { debugClicked() }
                                        .testTag("debug button")
                                )
                            }
                        }
                    },
                    endContent = {
                        if (display !is CardTopBarDisplay.NoTopBar && display.displayAuth) {
                            // NoTopBar never shows the auth control, whatever its `displayAuth`
                            // says. Quick-deposit state and login text come from the services read
                            // above.
                            Auth(
                                initiation = depositInitiation,
                                quickDepositsEnabled = enabled,
                                loginText = globalHeaderLoginButtonText
                            )
                        }
                    },
                    bottomContent = {
                        when (display) {
                            is CardTopBarDisplay.Search -> {
                                // Without a view model, the Search variant's bottom slot stays
                                // empty. The view model supplies the text, the state and the
                                // landing permission, and receives the bar's start, change and
                                // state-update events.
                                if (searchBarViewModel != null) {
                                    CardsTopBarSearchBar(
                                        focusRequester,
                                        searchBarViewModel.textFieldValueInput,
                                        searchBarViewModel.searchState,
                                        searchHint = display.searchHint,
                                        onStartSearch = searchBarViewModel::startSearch,
                                        onSearchContentChange = searchBarViewModel::setSearchContent,
                                        onSearchStateChange = searchBarViewModel::updateSearchState,
                                        updateQueryAction = updateQueryAction,
                                        scrollState = scrollState,
                                        requestFocusOnBottomBarTap = requestFocusOnBottomBarTap,
                                        onSearchAbandoned = onSearchAbandoned,
                                        allowLandingState = searchBarViewModel.allowLandingState,
                                        onBackClicked = onBackClicked,
                                        onBack = { focusManager ->
                                            searchBarViewModel.onBack(focusManager, onBackClicked)
                                        },
                                        onBottomBarRequestFocus = onBottomBarRequestFocus
                                    )
                                }
                            }
                            is CardTopBarDisplay.EventDetail -> {
                                // The event-detail tracker goes in the bottom slot when one is
                                // given, and the 8.dp spacer is added even when the tracker is
                                // null.
                                tracker?.invoke()
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                            else -> Unit
                        }
                    },
                    backgroundColor = backgroundColor,
                    currentScreen = currentScreen,
                    bannerActions = bannerActions,
                    notificationBannerV2Enabled = notificationBannerV2Enabled,
                    contentPadding = contentPaddingValues,
                )
            }
        )
    }
}
