/*
 * Renders one casino game as a horizontal list row, with a rounded artwork box on the left and a
 * column of badge, title and min/max bet text on the right. The artwork size comes from the game
 * type and the current screen width, and is only recomputed when one of those two changes. Tapping
 * anywhere on the row first sends the game's item-clicked action to the caller and then reports
 * the tap to the casino analytics service, using placement details taken from the supplied tap
 * event. When the game's action menu is enabled, a small button is drawn over the top-left corner
 * of the artwork and sends the game's menu action instead.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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

import coil3.compose.AsyncImage

import com.welbezo.shared.casino.model.CasinoTileViewData
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.getScreenSizeInfo
import com.welbezo.shared.utils.analytics.Event.CasinoGameTileTapped

import org.jetbrains.compose.resources.painterResource

import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.casino_tile_placeholder

@Composable
fun StandardListGameTile(
    gameViewData: CasinoTileViewData.GameViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: CasinoGameTileTapped,
    modifier: Modifier = Modifier,
) {

    // The context is read during composition because the image request builder below needs it and
    // cannot read composition locals from inside the image call.
    val context = LocalContext.current
    val casinoAnalyticsService = CasinoAnalyticsService.get()
    val screenSizeInfo = getScreenSizeInfo()
    // Keyed on both width and game type, so a width change (for example after rotation) or a
    // different tile type gives a new size, while other recompositions reuse the cached value.
    val imageSize = remember(screenSizeInfo.wDP, gameViewData.type) {
        ComponentSizeUtil.getImageSize(gameViewData.type, screenSizeInfo.wDP)
    }

    Row(
        modifier = modifier
            .testTag("list_standard_game_component")
            .fillMaxWidth()
            .clickable {
                // The navigation action is sent before tracking. The tracking call takes the game
                // id from the view data and every placement and search field from analyticsEvent,
                // so the caller must fill that event for this tile's position.
                itemSelected(gameViewData.itemClickedAction)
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
                    searchKeyword = analyticsEvent.searchKeyword
                )
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(width = imageSize.width, height = imageSize.height)
                .clip(RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // The same placeholder drawable is used while loading and on failure, so a broken URL
            // looks like a tile that is still loading. Crop fills the fixed-size box, and the Box
            // clip rounds its corners.
            AsyncImage(
                model = getCasinoCoilImageRequest(
                    gameViewData.imageUrl,
                    context
                ),
                contentDescription = gameViewData.title?.text,
                modifier = Modifier
                    .fillMaxSize(),
                placeholder = painterResource(Res.drawable.casino_tile_placeholder),
                error = painterResource(Res.drawable.casino_tile_placeholder),
                contentScale = ContentScale.Crop,
            )

            // Because the Box aligns content to TopStart, this button sits over the top-left of
            // the artwork. It sends menuClickedAction rather than itemClickedAction.
            if (gameViewData.actionMenuEnabled) {
                TileSushiCircleActionButton(
                    padding = 4.dp,
                    onClick = {
                        itemSelected(gameViewData.menuClickedAction)
                    },
                )
            }
        }

        Spacer(modifier = Modifier.width(16.dp))


        // Inside the Row this column takes the width left after the artwork and the 16dp spacer.
        // The end padding keeps text off the row's edge.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(end = 8.dp)) {
            MaybeCasinoBadge(badgeViewData = gameViewData.badge,
                modifier = Modifier.padding(
                    bottom = 4.dp,
                )
            )

            // The title and bet lines are left out entirely when their data is null. With no
            // title, the image also gets a null content description.
            gameViewData.title?.let {
                CommonTextItemComponent(
                    data = it,
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .testTag("game_title"),
                    maxLines = 2,
                )
            }

            gameViewData.minMaxBetData?.let {
                CommonTextItemComponent(
                    data = it,
                    modifier = Modifier
                        .testTag("min_max_bet"),
                    maxLines = 2,
                )
            }
        }
    }
}
