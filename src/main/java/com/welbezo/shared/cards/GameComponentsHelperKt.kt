/*
 * Turns casino lobby view data into Compose UI by dispatching on sealed subtypes and enum types. A
 * lobby display item becomes one of: a tab bar, a search row, a tile container, a content-card
 * container, a shimmer placeholder, an error panel or a promotion card. A container is routed by
 * its container type, and a tile by its subtype and then by its tile type. The selection callback
 * and the tile-tap analytics event are passed down unchanged, so the leaf composables report user
 * actions through the same callback and event.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.welbezo.shared.blackBackground
import com.welbezo.shared.commonStyle
import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.casino.model.CasinoTileViewData
import com.welbezo.shared.casino.model.ContainerTypeViewData
import com.welbezo.shared.casino.model.TileTypeViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.components.cards.PromotionCardComponent
import com.welbezo.shared.components.cards.SearchInputRow
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.animations.ShimmerAnimation
import com.welbezo.shared.ui.components.icons.FanaticsFlagNoAlpha
import com.welbezo.shared.ui.components.icons.ValkyrieImageVector
import com.welbezo.shared.ui.components.tabbar.Tab
import com.welbezo.shared.ui.components.tabbar.TabBar
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.utils.analytics.Event
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.error_button_text
import com.welbezo.ui_core_components.generated.resources.error_header
import com.welbezo.ui_core_components.generated.resources.error_message

import kotlinx.collections.immutable.toImmutableList
import org.jetbrains.compose.resources.stringResource

/**
 * Picks a tile composable from the sealed tile subtype. Because the `when` is exhaustive, adding a
 * subtype forces a new branch here.
 */
@Composable
fun GameComponentFromTileViewData(
    tileViewData: CasinoTileViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier
) {
    when (tileViewData) {
        is CasinoTileViewData.GameViewData -> {
            GameComponentFromGameViewData(tileViewData, itemSelected, analyticsEvent, modifier)
        }
        is CasinoTileViewData.BannerViewData -> {
            // Banner tiles render as hero tiles and receive the same selection callback and
            // analytics event as game tiles.
            HeroGameTile(tileViewData, itemSelected, analyticsEvent, modifier)
        }
        is CasinoTileViewData.CategoryViewData -> {
            // Category tiles get only the selection callback and modifier, so no analytics event
            // is passed for them.
            CategoryNavigationTile(tileViewData, itemSelected, modifier)
        }
    }
}

@Composable
fun ContainerViewFromDisplayItem(
    displayComponent: CasinoLobbyDisplayItem,
    itemSelected: (ScreenInputAction) -> Unit,
    openSearch: () -> Unit,
    onContentCardClicked: (String) -> Unit,
    onError: () -> Unit
) {
    // The requester is remembered across recompositions, so the search row keeps the same
    // requester instance. It is created for every display item, not only the search bar.
    val focusRequester = remember { FocusRequester() }

    when (displayComponent) {
        is CasinoLobbyDisplayItem.Tabs -> {
            // Each tab's position is its index in the list. For example, the third item gets
            // position 2.
            val tabs = displayComponent.items.mapIndexed { index, tab ->
                CasinoTab(
                    id = tab.id,
                    title = tab.label,
                    isSelected = tab.isSelected,
                    tabSelectedAction = tab.tabSelectedAction,
                    position = index
                )
            }.toImmutableList<Tab>()
            // Clicks forward a tab's stored action only when the clicked tab is a `CasinoTab`. Any
            // other `Tab` implementation is ignored silently.
            TabBar(
                tabs = tabs,
                backgroundColor = blackBackground,
                tabClicked = { tabSelected ->
                    if (tabSelected is CasinoTab) {
                        itemSelected(tabSelected.tabSelectedAction)
                    }
                }
            )
        }
        is CasinoLobbyDisplayItem.SearchBar -> {
            // Search opens when the row gains focus, not on typing. A focus loss also reaches
            // `onFocusChange` but triggers nothing.
            SearchInputRow(
                modifier = Modifier.padding(top = 16.dp),
                focusRequester = focusRequester,
                searchHint = displayComponent.searchHintText,
                onFocusChange = { focusState ->
                    if (focusState.hasFocus) {
                        openSearch()
                    }
                }
            )
        }
        is CasinoLobbyDisplayItem.CasinoContainer -> {
            // The semantics block tags the container with its container type's enum name. With
            // `mergeDescendants` set to false, child semantics stay separate.
            ContainerComponentFromContainerViewData(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // Tags the container with the name of its container type
                    testTag = displayComponent.viewData.type.name
                },
                container = displayComponent.viewData,
                itemSelected = itemSelected
            )
        }
        is CasinoLobbyDisplayItem.Container -> {
            // The item's carousel flag is passed as `isStacked`. The horizontal padding is passed
            // as a raw Int here, not as dp.
            CasinoContentCardContainer(
                casinoCardItemsViewData = displayComponent.items,
                isStacked = displayComponent.isCarousel,
                horizontalPadding = HORIZONTAL_PADDING,
                onContentCardCtaClicked = onContentCardClicked
            )
        }
        is CasinoLobbyDisplayItem.LoadingItem -> {
            // The shimmer is given an empty content lambda.
            ShimmerAnimation { }
        }
        is CasinoLobbyDisplayItem.ErrorItem -> {
            // All three texts come from the shared UI resource strings. The retry button only
            // calls `onError`, and the caller decides what to reload.
            CasinoErrorLoadingComponent(
                modifier = Modifier.fillMaxWidth(1F).width(350.dp).padding(32.dp),
                buttonText = stringResource(Res.string.error_button_text),
                title = stringResource(Res.string.error_header),
                description = stringResource(Res.string.error_message),
                buttonAction = { onError() },
            )
        }

        is CasinoLobbyDisplayItem.PromotionItem -> {
            // Top padding of 16 dp is applied first, then horizontal padding from
            // `HORIZONTAL_PADDING`, converted to dp.
            PromotionCardComponent(
                viewData = displayComponent.cardItemViewData,
                modifier = Modifier.padding(top = 16.dp).padding(horizontal = HORIZONTAL_PADDING.dp),
                itemSelected = itemSelected
            )
        }

    }
}

/**
 * Chooses the game tile composable from `data.type`. Several tile types share one composable, and
 * some take their arguments in a different order.
 */
@Composable
private fun GameComponentFromGameViewData(
    data: CasinoTileViewData.GameViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    tapped: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier
) {
    when (data.type) {
        // `HERO` game tiles reuse `MediumGameTile`, exactly like `MEDIUM`, so both types render
        // the same composable.
        TileTypeViewData.HERO -> {
            MediumGameTile(data, itemSelected, tapped, modifier)
        }
        TileTypeViewData.SMALL -> {
            SmallGameTile(data, itemSelected, tapped, modifier)
        }
        TileTypeViewData.MEDIUM -> {
            MediumGameTile(data, itemSelected, tapped, modifier)
        }
        TileTypeViewData.SMALL_MEDIUM -> {
            SmallMediumGameTile(data, itemSelected, tapped, modifier)
        }
        TileTypeViewData.LARGE -> {
            LargeGameTile(data, itemSelected, tapped, modifier)
        }
        TileTypeViewData.XLARGE -> {
            ExtraLargeGameTile(data, itemSelected, tapped, modifier)
        }
        TileTypeViewData.LIST_STANDARD -> {
            StandardListGameTile(data, itemSelected, tapped, modifier)
        }
        TileTypeViewData.LIST_BACKGROUND -> {
            // The background-list and arcade-list tiles take the modifier as their second
            // argument, not their last. Keep this order when editing these two calls.
            BackgroundListGameTile(data, modifier, itemSelected, tapped)
        }
        TileTypeViewData.LIST_ARCADE -> {
            ArcadeListGameTile(data, modifier, itemSelected, tapped)
        }
        TileTypeViewData.LIST_KEYART -> {
            KeyArtListGameTile(data, itemSelected, tapped, modifier)
        }
        TileTypeViewData.LIST_FIXED -> {
            FixedListGameTile(data, itemSelected, tapped, modifier)
        }
        TileTypeViewData.ACTION_MENU -> {
            // Action menu tiles have no game component
        }
    }
}

/**
 * Chooses a container composable from `container.type`. The default analytics event is built from
 * the container with the source "lobby", so callers outside the lobby should pass their own.
 * `containerModifier` is a composable lambda invoked inside each branch. It is chained after the
 * caller's modifier with `then`, so the caller's modifier is applied first.
 */
@Composable
fun ContainerComponentFromContainerViewData(
    modifier: Modifier = Modifier,
    container: CasinoTileContainerViewData,
    tapped: Event.CasinoGameTileTapped = Event.CasinoGameTileTapped(container, "lobby"),
    itemSelected: (ScreenInputAction) -> Unit,
    containerModifier: @Composable () -> Modifier = { Modifier }
) {
    when (container.type) {
        ContainerTypeViewData.SINGLE -> {
            // Every branch below combines `modifier.then(containerModifier())` the same way. A
            // change to that chaining must be made in each branch.
            SingleContainer(container, itemSelected, tapped, modifier.then(containerModifier()))
        }
        ContainerTypeViewData.GRID -> {
            GridContainer(container, itemSelected, tapped, modifier.then(containerModifier()))
        }
        ContainerTypeViewData.CAROUSEL -> {
            CarouselContainer(container, itemSelected, tapped, modifier.then(containerModifier()))
        }
        ContainerTypeViewData.HORIZONTAL_SCROLL -> {
            HorizontalScrollContainer(container, itemSelected, tapped, modifier.then(containerModifier()))
        }
        ContainerTypeViewData.MULTI_COLUMN -> {
            MultiColumnContainer(container, itemSelected, tapped, modifier.then(containerModifier()))
        }
        ContainerTypeViewData.LIST -> {
            ListContainer(container, itemSelected, tapped, modifier.then(containerModifier()))
        }
        ContainerTypeViewData.BANNER -> {
            HeroContainer(container, itemSelected, tapped, modifier.then(containerModifier()))
        }
        ContainerTypeViewData.SMALL_THEME -> {
            // Small theme containers always receive the fixed `FanaticsFlagNoAlpha` icon, whatever
            // the container data holds.
            HorizontalScrollSmallThemeContainer(
                containerIcon = ValkyrieImageVector.FanaticsFlagNoAlpha,
                containerData = container,
                itemSelected = itemSelected,
                analyticsEvent = tapped,
                modifier = modifier.then(containerModifier())
            )
        }
        ContainerTypeViewData.MEDIUM_THEME -> {
            // This container names its selection callback `onItemClick`, but it receives the same
            // `itemSelected` callback.
            HorizontalScrollMediumThemeContainer(
                containerData = container,
                onItemClick = itemSelected,
                analyticsEvent = tapped,
                modifier = modifier.then(containerModifier())
            )
        }
        ContainerTypeViewData.SMALL_THEME_JACKPOT -> {
            SmallThemeJackpotContainer(
                containerData = container,
                itemSelected = itemSelected,
                analyticsEvent = tapped,
                modifier = modifier.then(containerModifier())
            )
        }
        ContainerTypeViewData.MEDIUM_THEME_JACKPOT -> {
            MediumThemeJackpotContainer(
                containerData = container,
                itemSelected = itemSelected,
                analyticsEvent = tapped,
                modifier = modifier.then(containerModifier())
            )
        }
        ContainerTypeViewData.NO_GAMES_THEME_JACKPOT -> {
            // The no-games jackpot container gets neither the selection callback nor the analytics
            // event, so nothing in it can report a tap through this function.
            NoGamesThemeJackpotContainer(containerData = container, modifier = modifier.then(containerModifier()))
        }
    }
}

/**
 * Joins the title text and the symbol with one space, then trims. An empty symbol leaves no
 * trailing space: for example, "Slots" with "" becomes "Slots " and then "Slots". The text color
 * falls back to the theme's `secondaryVariant` when the title color doesn't convert. The text is
 * limited to two lines and ellipsized.
 */
@Composable
fun SimpleCasinoContainerTitle(title: TextItemViewData, symbolString: String, modifier: Modifier = Modifier) {
    val titleTextSpan =
        (title.text + " " + symbolString).trim()

    Text(
        text = titleTextSpan,
        modifier = modifier.testTag("container_title"),
        color = title.textColor.toColor() ?: MaterialTheme.colors.secondaryVariant,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = commonStyle(title.typography))
}


private const val TOP_PADDING = 16
/**
 * Used both as a raw Int for the content-card container and converted to dp for the promotion
 * card's padding. Changing it moves both.
 */
private const val HORIZONTAL_PADDING = 16
