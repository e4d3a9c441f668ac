/*
 * Draws one arcade game as a clickable card. Its width and image size come from the screen width
 * and the game type. Layered over an async-loaded image are a bottom gradient with the title and
 * min/max bet text, a badge and an optional menu button. Tapping the card first forwards the
 * game's click action and then records a tile-tap analytics event built from the supplied event's
 * position and container fields. The menu button forwards the separate menu action, and a
 * wheel-spin overlay is added when the game and a client flag both allow it.
 */
package com.welbezo.shared.cards

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.welbezo.shared.casino.f2p.wheelspin.DefaultSpinToWinTileCountdownClientFlagService
import com.welbezo.shared.casino.f2p.wheelspin.NativeGame
import com.welbezo.shared.casino.model.CasinoTileViewData
import com.welbezo.shared.casinoBackgroundListTileBg
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.solidGray80
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.utils.analytics.Event
import com.welbezo.shared.utils.getScreenSizeInfo
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.game_tile_placeholder
import org.jetbrains.compose.resources.painterResource

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ArcadeListGameTile(
    gameViewData: CasinoTileViewData.GameViewData,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
) {
    val casinoAnalyticsService = CasinoAnalyticsService.get()
    val sizeInfo = getScreenSizeInfo().wDP
    // This is recomputed only when the screen width or the game type changes, so recompositions
    // for other reasons reuse the last size.
    val imageSize = remember(sizeInfo, gameViewData.type) {
        ComponentSizeUtil.getImageSize(gameViewData.type, sizeInfo)
    }
    // The item action runs before analytics is tracked. The lambda is rebuilt whenever any key
    // changes, including a new analyticsEvent instance.
    val onClick = remember(itemSelected, gameViewData, casinoAnalyticsService, analyticsEvent) {
        {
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
                analyticsEvent.searchKeyword
            )
        }
    }
    val onMenuClick = remember(itemSelected, gameViewData) {
        { itemSelected(gameViewData.menuClickedAction) }
    }
    Card(
        onClick = onClick,
        modifier = modifier
            .testTag("list_arcade_game_component")
            .width(imageSize.width),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = casinoBackgroundListTileBg,
        elevation = 0.dp,
    ) {
        Box {
            val context: Context = LocalContext.current
            val request = getCasinoCoilImageRequest(gameViewData.imageUrl, context)
            // The same placeholder drawable is shown while loading and on error, so a failed load
            // looks like a tile that is still loading.
            val painter = rememberAsyncImagePainter(
                model = request,
                placeholder = painterResource(Res.drawable.game_tile_placeholder),
                error = painterResource(Res.drawable.game_tile_placeholder),
            )
            GradientImage(
                gradient = {
                    if (gameViewData.title != null || gameViewData.minMaxBetData != null) {
                        val gradientColor =
                            gameViewData.backgroundColor.toColor() ?: solidGray80.copy(alpha = 0.4f)
                        // The gradient fades from the colour near the bottom, slightly left of
                        // centre, to transparent at mid-height. On a 200x300 area it runs from
                        // (84, 300) to (100, 150).
                        Brush.linearGradient(
                            listOf(
                                gradientColor,
                                Color.Transparent
                            ),
                            Offset(this.size.width * 0.42f, this.size.height),
                            Offset(this.size.width * 0.5f, this.size.height * 0.5f)
                        )
                    } else {
                        null
                    }
                },
                contentScale = ContentScale.Crop,
                contentDescription = gameViewData.title?.text,
                painter = painter,
                modifier = Modifier.size(imageSize.width, imageSize.height),
            )
            val badge = gameViewData.badge
            // The badge may be null; MaybeCasinoBadge is called either way and is pinned to the
            // top-left corner with a 12/13 dp inset.
            MaybeCasinoBadge(
                badge,
                Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 12.dp, top = 13.dp)
            )
            // The menu button appears only when actionMenuEnabled is set, and tapping it sends
            // menuClickedAction rather than itemClickedAction.
            if (gameViewData.actionMenuEnabled) {
                TileSushiCircleActionButton(
                    onClick = onMenuClick,
                    padding = 4.dp
                )
            }
            // The text is stacked at the bottom-left with 12 dp side margins, over the darker end
            // of the gradient.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .padding(start = 12.dp, end = 12.dp, bottom = 8.dp),
            ) {
                // The title is drawn only if present and is capped at two lines. Its 4 dp bottom
                // padding separates it from the bet text.
                gameViewData.title?.let { titleText ->
                    CommonTextItemComponent(
                        data = titleText,
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                            .testTag("game_title"),
                        maxLines = 2
                    )
                }
                // The min/max bet line is optional and independent of the title, so a tile may
                // show either, both or neither.
                gameViewData.minMaxBetData?.let { minMaxBetData ->
                    CommonTextItemComponent(
                        data = minMaxBetData,
                        modifier = Modifier.testTag("min_max_bet"),
                        maxLines = 2
                    )
                }
            }
        }
        val gameId = gameViewData.gameId
        // The game id is mapped to a NativeGame entry. Only WHEEL_SPIN, together with the enabled
        // countdown flag, adds the overlay.
        val wheelSpinGameEnum = NativeGame.findByGameId(gameId)
        if (wheelSpinGameEnum == NativeGame.WHEEL_SPIN &&
            DefaultSpinToWinTileCountdownClientFlagService.get().spinToWinTileCountdownEnabled
        ) {
            // The overlay is a direct child of the Card content, outside the inner Box, and
            // receives the same imageSize as the image.
            WheelSpinIneligibleGameTileOverlay(gameId, imageSize)
        }
    }
}
