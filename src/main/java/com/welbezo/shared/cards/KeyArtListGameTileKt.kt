/*
 * Renders one tappable casino game tile: key art sized from screen width and tile type, a vertical
 * gradient over it, an optional badge and action-menu button, and up to three text lines overlaid
 * at the bottom. Tapping the tile sends the game's click action through `itemSelected` and then
 * reports the tap to the analytics service. The menu button sends a different action through the
 * same callback. The analytics event supplies only the position and container fields, while the
 * game id comes from `gameViewData`.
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
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.welbezo.shared.Gray800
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
fun KeyArtListGameTile(
    gameViewData: CasinoTileViewData.GameViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier
) {
    val analyticsService = CasinoAnalyticsService.get()
    val wdp = getScreenSizeInfo().wDP
    // Keyed on width and tile type, so the size is recomputed only when one of them changes, such
    // as after a rotation changes `wDP`. Other recompositions reuse the cached size.
    val imageSize = remember(wdp, gameViewData.type) {
        ComponentSizeUtil.getImageSize(
            gameViewData.type,
            wdp
        )
    }
    // `BottomStart` alignment places the text column over the lower-left of the image. `clip`
    // comes before `clickable`, so the tap ripple is drawn inside the 8dp rounded corners. In
    // `onClick` the caller's action runs first and the analytics call second.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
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
                        searchKeyword = analyticsEvent.searchKeyword
                    )
                }
            ),
        contentAlignment = Alignment.BottomStart
    ) {
        Box {
            val backgroundColor = Gray800
            val context = LocalContext.current
            // The image is fixed to the computed size, and `ContentScale.Crop` fills that box,
            // cutting off any overflow. The same placeholder drawable is shown while loading and
            // after a failed load. `crossfade` fades the loaded image in over the placeholder. The
            // gradient ends at `Gray800` with alpha 0.54.
            VerticalGradientImage(
                endColor = backgroundColor.copy(alpha = 0.54f),
                contentScale = ContentScale.Crop,
                contentDescription = gameViewData.title?.text,
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(context)
                        .data(gameViewData.imageUrl)
                        .crossfade(true)
                        .build(),
                    placeholder = painterResource(Res.drawable.game_tile_placeholder),
                    error = painterResource(Res.drawable.game_tile_placeholder)
                ),
                modifier = Modifier.size(
                    width = imageSize.width,
                    height = imageSize.height
                )
            )
            // Anchored to the image's top-left corner, inset 16dp on both axes.
            MaybeCasinoBadge(
                gameViewData.badge,
                Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 16.dp, top = 16.dp)
            )

            // The menu button is composed only when `actionMenuEnabled` is true. Otherwise no
            // button or lambda is created.
            if (gameViewData.actionMenuEnabled) {

                // Despite its name, this lambda sends `menuClickedAction`, not the tile's
                // `itemClickedAction`. Remembering it with these two keys keeps the same lambda
                // instance across recompositions until the data or the callback changes.
                val itemClickedAction = remember(gameViewData, itemSelected) {
                    {
                        itemSelected(gameViewData.menuClickedAction)
                    }
                }

                TileSushiCircleActionButton(onClick = itemClickedAction)
            }
        }

        // Title, description and bet limits stacked over the bottom of the key art
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each of the three text items is optional, and a null value skips it entirely. Only
            // the items that are present get the column's 8dp spacing, and each wraps to at most 2
            // lines. The test tags let UI tests find each line.
            gameViewData.title?.let {
                CommonTextItemComponent(
                    data = it,
                    modifier = Modifier.testTag("game_title"),
                    maxLines = 2
                )
            }
            gameViewData.description?.let {
                CommonTextItemComponent(
                    data = it,
                    modifier = Modifier.testTag("game_description"),
                    maxLines = 2
                )
            }
            gameViewData.minMaxBetData?.let {
                CommonTextItemComponent(
                    data = it,
                    modifier = Modifier.testTag("min_max_bet"),
                    maxLines = 2
                )
            }
        }
    }
}
