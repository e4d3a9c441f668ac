/*
 * Draws a fixed-size, rounded casino game tile whose image, badge, optional menu button and
 * bottom-aligned text all come from one GameViewData. The tile size is worked out from the screen
 * width and the game type, then remembered until either changes. A tap on the tile first sends the
 * item's click action to itemSelected, then reports the tap to the analytics service using fields
 * copied from the supplied CasinoGameTileTapped event. The menu button, when shown, sends a
 * separate menu action through the same itemSelected callback.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.welbezo.shared.casino.model.CasinoTileViewData
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.analytics.Event
import com.welbezo.shared.utils.getScreenSizeInfo
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.logo
import org.jetbrains.compose.resources.painterResource

@Composable
fun LargeGameTile(
    gameViewData: CasinoTileViewData.GameViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier,
) {

    val casinoAnalyticsService = CasinoAnalyticsService.get()

    val screenSizeInfo = getScreenSizeInfo()
    val widthDp = screenSizeInfo.wDP

    // Keyed on width and type, so a resize or rotation recomputes the size, while recompositions
    // with the same inputs reuse the stored value.
    val largeTileSize: ComponentImageSize = remember(widthDp, gameViewData.type) {
        ComponentSizeUtil.getImageSize(gameViewData.type, screenWidth = widthDp)
    }

    // Children stack in order: the image layer first, then the text column drawn over it. Because
    // clip comes before clickable, the press indication is drawn inside the rounded corners.
    Box(
        modifier = modifier
            .testTag("large_game_component")
            .size(
                width = largeTileSize.width,
                height = largeTileSize.height,
            )
            .clip(shape = RoundedCornerShape(8.dp))
            .clickable {
                // The selection callback runs before tracking, and both run on every tap with no
                // debounce.
                itemSelected(gameViewData.itemClickedAction)
                // Only gameId comes from the view data. Every position and container field comes
                // from analyticsEvent, so the caller must build that event for this tile's own
                // row, column and container.
                casinoAnalyticsService.trackGameTileTap(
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
                )
            },
    ) {
        Box {

            // The request is rebuilt on each recomposition with the current Android context, then
            // handed to rememberAsyncImagePainter below.
            val imageRequest = getCasinoCoilImageRequest(
                gameViewData.imageUrl,
                LocalContext.current,
            )

            // The app logo is used both while loading and after a failed load, so the tile is
            // never blank. The title text also serves as the content description, so a null title
            // leaves the image without one.
            VerticalGradientImage(
                modifier = Modifier.fillMaxSize(),
                contentDescription = gameViewData.title?.text,
                painter = rememberAsyncImagePainter(
                    imageRequest,
                    placeholder = painterResource(Res.drawable.logo),
                    error = painterResource(Res.drawable.logo),
                ),
                contentScale = ContentScale.Crop,
            )

            // The badge is passed on even when it is null, unlike the text rows below. It is
            // pinned to the top-left corner with an 8dp inset.
            MaybeCasinoBadge(
                badgeViewData = gameViewData.badge,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(top = 8.dp, start = 8.dp),
            )

            // Menu taps send menuClickedAction, not itemClickedAction, through the same callback.
            if (gameViewData.actionMenuEnabled) {
                TileSushiCircleActionButton(
                    onClick = {
                        itemSelected(gameViewData.menuClickedAction)
                    },
                )
            }
        }

        // Sits bottom-centre over the image with 8dp between rows. Each row appears only when its
        // value is non-null, so with no values only the padding remains.
        Column(
            modifier = Modifier
                .padding(all = 8.dp)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The title is capped at two lines, while the description that follows has no line
            // limit.
            gameViewData.title?.let {
                CommonTextItemComponent(
                    it,
                    modifier = Modifier.fillMaxWidth(fraction = 1f),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                )
            }
            gameViewData.description?.let {
                CommonTextItemComponent(
                    it,
                    modifier = Modifier.fillMaxWidth(fraction = 1f),
                    textAlign = TextAlign.Center,
                )
            }
            // The test tag lets UI tests find the bet-range row.
            gameViewData.minMaxBetData?.let {
                CommonTextItemComponent(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1f)
                        .testTag("min_max_bet"),
                    data = it,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                )
            }
        }
    }
}
