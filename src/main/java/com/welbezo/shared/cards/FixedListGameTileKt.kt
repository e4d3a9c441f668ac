/*
 * Renders one game as a fixed-size horizontal tile, with the game image and an optional menu
 * button on the left and badge, title and bet text stacked on the right. The image box size comes
 * from ComponentSizeUtil, based on screen width and game type. Tapping the row first sends the
 * game's click action to the caller's itemSelected callback, then reports the tap to
 * CasinoAnalyticsService. The menu button sends a separate menu action through that same callback,
 * so the caller tells the two apart by the action it receives.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import coil3.compose.AsyncImage
import com.welbezo.shared.casino.model.CasinoTileViewData
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.analytics.Event
import com.welbezo.shared.utils.getScreenSizeInfo
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.casino_tile_placeholder
import org.jetbrains.compose.resources.painterResource

/**
 * Passed to size(), which sets both width and height, so the whole tile is a 310 by 310 dp square
 * whatever its content.
 */
private const val GAME_COMPONENT_SIZE = 310.0f

@Composable
fun FixedListGameTile(
    gameViewData: CasinoTileViewData.GameViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier,
) {
    val lobbyAnalyticsService = CasinoAnalyticsService.get()
    val imageSizeInfo = getScreenSizeInfo()

    // Keyed on screen width and game type, so getImageSize runs again only when one of them
    // changes, for example when a rotation changes wDP. Recompositions with the same values reuse
    // the cached size.
    val sizeDp =
        remember(imageSizeInfo.wDP, gameViewData.type) {
            ComponentSizeUtil.getImageSize(gameViewData.type, imageSizeInfo.wDP)
        }

    Row(
        modifier =
            modifier
                .testTag("list_fixed_game_component")
                .size(GAME_COMPONENT_SIZE.dp)
                .clickable {
                    // Navigation is triggered before analytics, and both run on every tap with no
                    // debouncing.
                    itemSelected(gameViewData.itemClickedAction)
                    // Every field except the game id is copied straight from analyticsEvent. The
                    // game id comes from gameViewData, so the event carries only placement and
                    // container context.
                    lobbyAnalyticsService.trackGameTileTap(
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
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 8 dp rounded clip applies to everything drawn inside, so both the image and the menu
        // button are cut to the rounded corners.
        Box(
            modifier =
                Modifier
                    .size(sizeDp.width, sizeDp.height)
                    .clip(RoundedCornerShape(8.dp)),
        ) {
            // The same placeholder is shown while loading and when loading fails. The content
            // description is null when the game has no title.
            AsyncImage(
                model = getCasinoCoilImageRequest(gameViewData.imageUrl, LocalContext.current),
                contentDescription = gameViewData.title?.text,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(Res.drawable.casino_tile_placeholder),
                error = painterResource(Res.drawable.casino_tile_placeholder),
                contentScale = ContentScale.Crop,
            )
            // Declared after the image in the same Box, so when enabled the button is drawn on top
            // of the image.
            if (gameViewData.actionMenuEnabled) {
                TileSushiCircleActionButton(
                    padding = 4.dp,
                ) {
                    itemSelected(gameViewData.menuClickedAction)
                }
            }
        }

        Spacer(Modifier.size(12.dp))

        Column(
            modifier = Modifier.padding(end = 8.dp),
        ) {
            MaybeCasinoBadge(gameViewData.badge, Modifier.padding(bottom = 4.dp))

            // The title and the min/max bet line are each skipped when null, and each is capped at
            // two lines.
            gameViewData.title?.let {
                CommonTextItemComponent(
                    data = it,
                    modifier = Modifier.padding(bottom = 2.dp).testTag("game_title"),
                    maxLines = 2,
                )
            }

            gameViewData.minMaxBetData?.let {
                CommonTextItemComponent(
                    data = it,
                    modifier = Modifier.testTag("min_max_bet"),
                    maxLines = 2,
                )
            }
        }
    }
}
