/*
 * Draws a casino game tile sized from the screen width and game type, with the game image filling
 * the tile and the title, description and bet text over its bottom edge. Tapping the tile passes
 * the game's item-clicked action to the caller's itemSelected callback and then reports the tap to
 * the casino analytics service with the supplied event's position and container fields. When the
 * action menu is enabled, a separate button passes the game's menu-clicked action to the same
 * callback.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.welbezo.shared.casino.model.CasinoTileViewData
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.analytics.Event
import com.welbezo.shared.utils.getScreenSizeInfo
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.lobby_tile_placeholder_borderless
import org.jetbrains.compose.resources.painterResource

@Composable
public fun ExtraLargeGameTile(
    gameViewData: CasinoTileViewData.GameViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier,
) {
    val casinoAnalyticsService = CasinoAnalyticsService.get()
    val screenWidth = getScreenSizeInfo().wDP
    // The size is recomputed only when the screen width or game type changes, so other
    // recompositions reuse it. The same width and height are applied to both the tile and its
    // image.
    val componentSize = remember(screenWidth, gameViewData.type) {
        ComponentSizeUtil.getImageSize(gameViewData.type, screenWidth)
    }
    // The click handler is on the outer sized box, so a tap anywhere on the tile, text included,
    // triggers the item action and the analytics call.
    val extraLargeGameTileModifier = modifier
        .testTag("extra_large_game_component")
        .size(componentSize.width, componentSize.height)
        .clickable { onGameTileTapped(itemSelected, gameViewData, casinoAnalyticsService, analyticsEvent) }
    Box(modifier = extraLargeGameTileModifier) {
        Box(modifier = Modifier) {
            // The same placeholder drawable is shown while the image loads and when loading fails.
            // The image is cropped to fill the tile with 8dp rounded corners.
            VerticalGradientImage(
                contentScale = ContentScale.Crop,
                contentDescription = gameViewData.title?.text,
                painter = rememberAsyncImagePainter(
                    model = getCasinoCoilImageRequest(gameViewData.imageUrl, LocalContext.current),
                    placeholder = painterResource(Res.drawable.lobby_tile_placeholder_borderless),
                    error = painterResource(Res.drawable.lobby_tile_placeholder_borderless),
                ),
                modifier = Modifier.size(componentSize.width, componentSize.height).clip(RoundedCornerShape(8.dp)),
            )
            MaybeCasinoBadge(gameViewData.badge, Modifier.align(Alignment.TopStart).padding(start = 12.dp, top = 12.dp))
            if (gameViewData.actionMenuEnabled) {
                // The click lambda is remembered against itemSelected and gameViewData, so the
                // button keeps the same lambda instance until either input changes.
                TileSushiCircleActionButton(onClick = remember(itemSelected, gameViewData) { { onMenuClicked(itemSelected, gameViewData) } })
            }
        }
        // This column comes after the image box, so the outer Box draws it on top of the image. It
        // is anchored to the bottom start with 16dp padding and 8dp between lines. Each text
        // appears only when its value is non-null.
        Column(modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp).align(Alignment.BottomStart), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            gameViewData.title?.let { title ->
                CommonTextItemComponent(title, maxLines = 2)
            }
            gameViewData.description?.let { description ->
                CommonTextItemComponent(description)
            }
            gameViewData.minMaxBetData?.let { betData ->
                CommonTextItemComponent(betData, modifier = Modifier.testTag("min_max_bet"), maxLines = 2)
            }
        }
    }
}

private fun onMenuClicked(itemSelected: (ScreenInputAction) -> Unit, gameViewData: CasinoTileViewData.GameViewData) = itemSelected(gameViewData.menuClickedAction)

/**
 * The item action goes to the caller first and the analytics call second. Only the game id comes
 * from the view data; every other tracked value is copied unchanged from the tapped event.
 */
private fun onGameTileTapped(itemSelected: (ScreenInputAction) -> Unit, gameViewData: CasinoTileViewData.GameViewData, casinoAnalyticsService: CasinoAnalyticsService, analyticsEvent: Event.CasinoGameTileTapped) {
    itemSelected(gameViewData.itemClickedAction)
    casinoAnalyticsService.trackGameTileTap(
        gameViewData.gameId,
        analyticsEvent.tappedFrom,
        analyticsEvent.tileColPos,
        analyticsEvent.tileRowPos,
        analyticsEvent.containerStyle,
        analyticsEvent.containerName,
        analyticsEvent.containerType,
        analyticsEvent.containerRowCount,
        analyticsEvent.containerColCount,
        analyticsEvent.containerPos,
        analyticsEvent.containerCount,
        analyticsEvent.searchKeyword,
    )
}
