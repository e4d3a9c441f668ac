/*
 * Renders a tappable game tile as a Box holding a square image, sized from the tile type and
 * screen width, with an optional min/max bet label below it and an optional action menu button
 * stacked over them. Tapping the tile first passes the game's click action to itemSelected, then
 * reports the tap using the game id and the fields taken from analyticsEvent. The menu button
 * passes only the menu action and tracks nothing.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.welbezo.shared.casino.model.CasinoTileViewData
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.analytics.Event
import com.welbezo.shared.utils.getScreenSizeInfo
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.game_tile_placeholder
import org.jetbrains.compose.resources.painterResource

@Composable
fun SmallGameTile(
    gameViewData: CasinoTileViewData.GameViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier,
) {
    val analyticsService = CasinoAnalyticsService.get()
    // wDP is the screen width that, together with the tile type, decides the image size.
    val screenWidth = getScreenSizeInfo().wDP
    // Keyed on screen width and tile type, so the size lookup reruns only when one of them
    // changes, such as on rotation, rather than on every recomposition.
    val imageSize = remember(screenWidth, gameViewData.type) {
        ComponentSizeUtil.getImageSize(gameViewData.type, screenWidth)
    }
    // The width is fixed to the image width, so the bet label below is held to the tile's width
    // instead of widening it.
    Box(
        modifier = modifier
            .testTag("small_game_component")
            .width(width = imageSize.width)
            .clickable(
                onClick = {
                    itemSelected(gameViewData.itemClickedAction)
                    analyticsService.trackGameTileTap(
                        gameId = gameViewData.gameId,
                        tappedFrom = analyticsEvent.tappedFrom,
                        tileColPos = analyticsEvent.tileColPos,
                        tileRowPos = analyticsEvent.tileRowPos,
                        containerStyle = analyticsEvent.containerStyle,
                        containerName = analyticsEvent.containerName,
                        containerType = analyticsEvent.containerType,
                        containerRowCount = analyticsEvent.containerRowCount,
                        containerColCount = analyticsEvent.containerColCount,
                        containerPos = analyticsEvent.containerPos,
                        containerCount = analyticsEvent.containerCount,
                        searchKeyword = analyticsEvent.searchKeyword,
                        containerJackpotIds = analyticsEvent.containerJackpotIds,
                    )
                }
            )
    ) {
        // Selection is dispatched before the tap is tracked, and the tracking call forwards every
        // position, container and search field of analyticsEvent unchanged.
        Column {
            // imageSize.width is used for both sides, so the image is square. The placeholder
            // shows while loading and also when loading fails, and the nullable title text serves
            // as the accessibility description.
            AsyncImage(
                model = getCasinoCoilImageRequest(gameViewData.imageUrl, LocalContext.current),
                contentDescription = gameViewData.title?.text,
                modifier = Modifier
                    .testTag("image")
                    .size(imageSize.width)
                    .clip(RoundedCornerShape(8.dp)),
                placeholder = painterResource(Res.drawable.game_tile_placeholder),
                error = painterResource(Res.drawable.game_tile_placeholder),
                contentScale = ContentScale.Fit,
            )
            // The bet label is shown only when minMaxBetData is non-null and is capped at two
            // lines.
            gameViewData.minMaxBetData?.let {
                CommonTextItemComponent(
                    data = it,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .testTag("min_max_bet"),
                    maxLines = 2,
                )
            }
        }
        // Declared after the Column, so the Box draws the button on top of the image.
        if (gameViewData.actionMenuEnabled) {
            TileSushiCircleActionButton(
                padding = 4.dp,
            ) {
                // Menu taps send menuClickedAction with no analytics call, unlike taps on the tile
                // body.
                itemSelected(gameViewData.menuClickedAction)
            }
        }
    }
}
