/*
 * Renders one casino game as a horizontal tile and turns taps into screen actions plus analytics.
 * The composable reads the analytics service and screen width, sizes the image from the game type,
 * then lays out the image box beside a text column. Both click paths end in the caller's
 * itemSelected callback. The whole-row tap goes through onGameTileTapped, which also tracks the
 * tap, while the menu button goes through onMenuClicked and tracks nothing.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.welbezo.shared.casino.model.CasinoTileViewData
import com.welbezo.shared.casinoBackgroundListTileBg
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.casino_tile_placeholder
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.Spacer
import com.welbezo.shared.utils.analytics.Event
import com.welbezo.shared.utils.getScreenSizeInfo
import org.jetbrains.compose.resources.painterResource

/**
 * A game tile laid out as a row: the game image (clipped to a rounded shape, with an optional
 * Sushi Circle Action button that opens the game menu) followed by the badge, title and
 * min/max bet texts.
 *
 * Tapping the tile fires [itemSelected] with the game's item action and tracks [analyticsEvent].
 */
@Composable
internal fun BackgroundListGameTile(
    gameViewData: CasinoTileViewData.GameViewData,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
) {
    // Fetched here and handed to the row's click handler, so the tap can be tracked with the
    // event's position and container fields.
    val service = CasinoAnalyticsService.get()

    val wdp = getScreenSizeInfo().wDP
    // Keyed on both the screen width in dp and the game type, so the size is recomputed only when
    // either changes, for example on a rotation that changes the width.
    val imageSize = remember(wdp, gameViewData.type) { ComponentSizeUtil.getImageSize(gameViewData.type, wdp) }
    val context = LocalContext.current
    val title = gameViewData.title

    // Background and clickable come before padding, so the rounded background and the tap area
    // also cover the padded inner space.
    Row(
        modifier = modifier
            .testTag("list_background_game_component")
            .fillMaxWidth()
            .background(casinoBackgroundListTileBg, shape = RoundedCornerShape(8.dp))
            .clickable(onClick = { onGameTileTapped(itemSelected, gameViewData, service, analyticsEvent) })
            .padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(width = imageSize.width, height = imageSize.height)
                .clip(RoundedCornerShape(8.dp)),
        ) {
            // The placeholder drawable shows both while loading and on failure, so a bad or
            // missing URL still fills the fixed-size box, and Crop trims any overflow.
            AsyncImage(
                model = getCasinoCoilImageRequest(gameViewData.imageUrl, context),
                contentDescription = title?.text,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(Res.drawable.casino_tile_placeholder),
                error = painterResource(Res.drawable.casino_tile_placeholder),
                contentScale = ContentScale.Crop,
            )

            // Drawn after the image inside the same clipped box, so the button sits on top of it;
            // without actionMenuEnabled the tile has only the row tap.
            if (gameViewData.actionMenuEnabled) {
                TileSushiCircleActionButton(padding = 4.dp, onClick = {
                    onMenuClicked(itemSelected, gameViewData)
                })
            }
        }

        Spacer(12.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // Badge, title and min/max bet are each optional, and a missing one just drops its
            // line without leaving a gap.
            MaybeCasinoBadge(gameViewData.badge, Modifier.padding(bottom = 4.dp))
            if (title != null) {
                CommonTextItemComponent(
                    title,
                    modifier = Modifier.padding(bottom = 4.dp).testTag("game_title"),
                    maxLines = 2,
                )
            }
            gameViewData.minMaxBetData?.let { minMaxBet ->
                CommonTextItemComponent(minMaxBet, modifier = Modifier.testTag("min_max_bet"), maxLines = 2)
            }
        }
    }
}

/**
 * Sends only the menu action, and no analytics event is tracked for menu taps.
 */
private fun onMenuClicked(
    itemSelected: (ScreenInputAction) -> Unit,
    gameViewData: CasinoTileViewData.GameViewData,
) {
    itemSelected.invoke(gameViewData.menuClickedAction)
}

private fun onGameTileTapped(
    itemSelected: (ScreenInputAction) -> Unit,
    gameViewData: CasinoTileViewData.GameViewData,
    service: CasinoAnalyticsService,
    analyticsEvent: Event.CasinoGameTileTapped,
) {
    // The screen action is sent before the tap is tracked; the game id comes from the view data
    // and every other field from the caller's event, in positional order.
    itemSelected.invoke(gameViewData.itemClickedAction)
    service.trackGameTileTap(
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
