/*
 * Renders the parlay builder screen as a column with a header block above a deck of cards. The
 * header column paints an optional background image behind a transparent top bar with a back
 * button. Below the bar come the header row (icon, title, subtitle), up to two tab bars and the
 * filters. The deck part passes the state's deck content to DeckContentManager, whose loaded
 * result is drawn by DeckLoadedContent. Selections from tabs, filters and the deck all go to the
 * same itemSelected callback, while back is wired only to the up button.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.DeckContentManager
import com.welbezo.shared.DeckLoadedContent
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.filter.CardsFilterComponent
import com.welbezo.shared.tabs.CardsTabBar
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.CircleIconButton
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.topbar.TopBarDefaults
import com.welbezo.shared.ui.components.topbar.TopBarUpButtonLayout
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.back
import com.welbezo.ui_core_components.generated.resources.image_placeholder
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Stacks the top bar and the header component in one full-width column, so the background image
 * from parlayBuilderHeaderBackgroundImage spans both of them.
 */
@Composable
private fun ParlayBuilderHeaderColumn(
    content: CardScreenDisplayContent,
    back: () -> Unit,
    itemSelected: (ScreenInputAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .parlayBuilderHeaderBackgroundImage(content = content),
    ) {
        CommonTopBar(
            startContent = {
                TopBarUpButtonLayout {
                    CircleIconButton(
                        onClick = back,
                        contentDescription = stringResource(Res.string.back),
                        icon = Chevron.Left,
                    )
                }
            },
            endContent = {},
            backgroundColor = Color.Transparent,
            contentPadding = TopBarDefaults.defaultContentPadding(top = 8.dp),
        )

        ParlayBuilderHeaderComponent(
            content = content,
            itemSelected = itemSelected,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun ParlayBuilderHeaderComponent(
    content: CardScreenDisplayContent,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tab item lists may be null, so each bar below is skipped when its list is null or empty.
    val primaryTabItems = content.tabNavContent.primaryTabContent.tabItems

    val secondaryTabItems = content.tabNavContent.secondaryTabContent.tabItems

    // A safe cast: header content of any other kind gives null, which drops only the data row
    // while tabs and filters still render.
    val parlayBuilderHeaderData = content.headerContent as? CardHeaderViewData.ParlayBuilderHeader

    Column(modifier = modifier) {
        if(parlayBuilderHeaderData != null){
            ParlayBuilderHeaderDataRow(parlayBuilderHeaderData)
        }

        if (!primaryTabItems.isNullOrEmpty()) {
            // Both tab bars pass the same background string and the same itemSelected callback, so
            // a tab tap in either bar is reported the same way.
            CardsTabBar(
                tabsBackground = "#00FFFFFF",
                cardsTabContentDisplayOptions =
                    content.tabNavContent.primaryTabContent.cardsTabContentDisplayOptions,
                tabs = primaryTabItems,
                itemSelected = itemSelected,
            )
        }

        if (!secondaryTabItems.isNullOrEmpty()) {
            // The server-supplied display options are copied with the side gradient forced off,
            // whatever the content asked for. The primary bar keeps its options as given.
            CardsTabBar(
                modifier = Modifier.padding(vertical = 8.dp),
                tabsBackground = "#00FFFFFF",
                cardsTabContentDisplayOptions =
                    content.tabNavContent.secondaryTabContent.cardsTabContentDisplayOptions
                        .copy(showSideGradient = false),
                tabs = secondaryTabItems,
                itemSelected = itemSelected,
            )
        }

        // Filters are always composed here, with no null or empty check; whatever filtersContent
        // holds is left to CardsFilterComponent.
        CardsFilterComponent(
            cardsFilterContent = content.filtersContent,
            itemSelected = itemSelected,
        )
    }
}

/**
 * Each of icon, title and subtitle is shown only when present and not blank. With none of them,
 * the padded column still takes 32dp in each direction.
 */
@Composable
private fun ParlayBuilderHeaderDataRow(
    parlayBuilderHeaderData: CardHeaderViewData.ParlayBuilderHeader,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(16.dp)) {

        // Parlay icon, loaded from its URL with SVG support
        parlayBuilderHeaderData.iconUrl?.takeIf { it.isNotBlank() }?.let { iconUrl ->


            val request = ImageRequest.Builder(LocalContext.current)
                .data(iconUrl)
                .decoderFactory(SvgDecoder.Factory())
                .build()
            // The request carries an SVG decoder factory so SVG icon URLs can be decoded.
            // ContentScale.Fit keeps the icon's aspect ratio inside the 32dp box.
            AsyncImage(
                model = request,
                contentDescription = "Parlay Builder Icon",
                modifier = Modifier.size(32.dp),
                contentScale = ContentScale.Fit,
            )
            // The gap sits inside the icon branch, so there is no leading space when the icon is
            // missing.
            Spacer(modifier = Modifier.size(12.dp))
        }

        // Title Text Item
        parlayBuilderHeaderData.parlayBuilderTitle
            ?.takeIf { it.text?.isNotBlank() == true }
            ?.let { titleItem ->
                CommonTextItemComponent(
                    data = titleItem,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

        // Subtitle Text Item
        parlayBuilderHeaderData.parlayBuilderSubtitle
            ?.takeIf {it.text?.isNotBlank() == true}
            ?.let { subtitleItem ->
            CommonTextItemComponent(
                data = subtitleItem,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

/**
 * Only state, back and itemSelected reach the header. The other parameters are passed unchanged to
 * DeckLoadedContent, and the two visibility callbacks default to lambdas that do nothing.
 */
@Composable
fun ParlayBuilderScreen(
    state: CardScreenDisplayContent,
    isPageAnAllowedLocation: Boolean,
    toggleBetslipMarketSelection: (String) -> Unit,
    scrollState: LazyListState,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    itemSelected: (ScreenInputAction) -> Unit,
    topBarDisplay: CardTopBarDisplay,
    initiatedThrough: String,
    modifier: Modifier = Modifier,
    cardVisibilityChange: (analytics: ContentCardAnalytics, isVisible: Boolean) -> Unit = {_,_, -> },
    quickLinkVisibilityChange: (linkValue: String,
                 linkStyle: String,
                 linkType: String,
                 linkSourceStorefront: String,
                 isVisible: Boolean,
                 nitType: String?) -> Unit = {_,_,_,_,_,_  ->},
    back: () -> Unit,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (deeplink: String,) -> Unit,
) {
    // The test tag lets UI tests find the screen root.
    Column(
        modifier = modifier.fillMaxSize().testTag("parlay builder screen"),
    ) {
        ParlayBuilderHeaderColumn(state, back = back, itemSelected = itemSelected)

        // Fixed 8dp gap between the header block and the deck.
        Spacer(modifier = Modifier.size(8.dp))

        // DeckContentManager receives the deck content and calls the trailing lambda with the
        // loaded deck. Any other state of the deck is handled inside DeckContentManager, not here.
        DeckContentManager(
            deckContent = state.deckContent,
            itemSelected = itemSelected,
        ) { deckLoaded ->
            DeckLoadedContent(
                scrollState = scrollState,
                deckLoaded = deckLoaded,
                isPageAnAllowedLocation = isPageAnAllowedLocation,
                toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                itemSelected = itemSelected,
                onLinkClicked = onLinkClicked,
                initiatedThrough = initiatedThrough,
                topBarDisplay = topBarDisplay,
                modifier = Modifier.padding(bottom = Margins.defaultMargin.margin)
                    .fillMaxWidth(),
                quickLinkVisibilityChange = quickLinkVisibilityChange,
                cardVisibilityChange = cardVisibilityChange,
                isDebugToolsEnabled = isDebugToolsEnabled,
                handleDeeplink = handleDeeplink,
            )
        }
    }
}

/**
 * Adds a background paint only when the header is a ParlayBuilderHeader with a non-null
 * backgroundImage; otherwise the receiver comes back unchanged. Both placeholder and error use the
 * same drawable, so loading and failed loads look alike. ContentScale.Crop fills the whole area.
 * With TopCenter alignment, a tall image scaled to the column's width loses its bottom, and a wide
 * one scaled to the height loses equal amounts from both sides.
 */
@Composable
private fun Modifier.parlayBuilderHeaderBackgroundImage(
    content: CardScreenDisplayContent,
): Modifier {
    val backgroundModifier = (content.headerContent as? CardHeaderViewData.ParlayBuilderHeader)?.backgroundImage?.let {
        val request = ImageRequest.Builder(LocalContext.current)
            .data(it)
            .decoderFactory(SvgDecoder.Factory())
            .build()
        Modifier.paint(
            painter = rememberAsyncImagePainter(
                model = request,
                error = painterResource(Res.drawable.image_placeholder),
                placeholder = painterResource(Res.drawable.image_placeholder),
            ),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop,
        )
    }
    // Chaining the empty Modifier when there is no image leaves the receiver's chain as it was.
    return this.then(backgroundModifier ?: Modifier)
}
