/*
 * Renders a clickable casino game tile: a cropped artwork image with an optional badge and an
 * optional action-menu button, then an optional title and an optional min/max bet line. Image size
 * is derived from the screen width and the game type. Tapping the tile dispatches the game's click
 * action and then reports the tap to analytics, using the position and container fields carried by
 * the supplied event. The title's measured line count and height are held in state and passed to
 * the column's layout modifier, so the column re-lays out after each title measurement.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.welbezo.shared.commonStyle
import com.welbezo.shared.casino.model.CasinoTileViewData
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.normalizeTextInLayout
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.utils.getScreenSizeInfo
import com.welbezo.shared.utils.analytics.Event
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.casino_tile_placeholder
import org.jetbrains.compose.resources.painterResource

@Composable
fun MediumGameTile(
    gameViewData: CasinoTileViewData.GameViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier,
) {
    // The analytics service is fetched on every recomposition and is captured by the click lambda
    // below.
    val analyticsService: CasinoAnalyticsService = CasinoAnalyticsService.get()
    val screenWidth = getScreenSizeInfo().wDP
    // Keyed on screen width and game type, so the size is recomputed only when either changes,
    // such as on rotation or when a different game type is bound.
    val imageSize = remember(screenWidth, gameViewData.type) {
        ComponentSizeUtil.getImageSize(gameViewData.type, screenWidth)
    }

    // The outer width matches the image width, so the title and bet text wrap within the artwork's
    // width rather than their own intrinsic width.
    Box(
        modifier = modifier
            .testTag("medium_game_component")
            .width(imageSize.width)
            .clip(RoundedCornerShape(8.dp))
            .clickable {
                // The navigation action is dispatched before the tap is tracked; the tracking call
                // copies every position and container field from the event and adds only the game
                // id.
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
                )
            }
    ) {
        // Title line count and height, fed back into the column's layout
        var sushiButtonPosX by remember { mutableIntStateOf(0) }
        // Both values start at zero until the title's first layout pass reports real numbers; with
        // no title they stay at zero.
        var sushiButtonPosY by remember { mutableIntStateOf(0) }

        // The literal 2 matches the title's default line limit below.
        Column(
            modifier = Modifier.normalizeTextInLayout(sushiButtonPosX, sushiButtonPosY, 2)
        ) {
            Box {
                AsyncImage(
                    model = getCasinoCoilImageRequest(gameViewData.imageUrl, LocalContext.current),
                    contentDescription = gameViewData.title?.text,
                    modifier = Modifier
                        .width(imageSize.width)
                        .height(imageSize.height)
                        .clip(RoundedCornerShape(8.dp)),
                    placeholder = painterResource(Res.drawable.casino_tile_placeholder),
                    error = painterResource(Res.drawable.casino_tile_placeholder),
                    contentScale = ContentScale.Crop,
                )
                // The badge overlays the image's top-start corner, inset 8dp on each side, because
                // both share this Box.
                MaybeCasinoBadge(
                    badgeViewData = gameViewData.badge,
                    modifier = Modifier.align(Alignment.TopStart).padding(start = 8.dp, top = 8.dp)
                )

                // The menu button appears only for games that enable it, and its click sends the
                // menu action instead of the tile's click action.
                if (gameViewData.actionMenuEnabled) {
                    TileSushiCircleActionButton(
                        onClick = {
                            itemSelected(gameViewData.menuClickedAction)
                        }
                    )
                }
            }

            Spacer(Modifier.height(10.dp))

            gameViewData.title?.let { textItem ->
                val text = textItem.text
                val style = textItem.typography.commonStyle()
                // A text colour that does not resolve falls back to the theme's onSurface colour.
                val color = textItem.textColor.toColor() ?: MaterialTheme.colors.onSurface
                // A null line limit defaults to two lines; longer titles are cut off with an
                // ellipsis.
                val maxLines = textItem.lineLimit ?: 2
                Text(
                    text = text,
                    color = color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    onTextLayout = { layoutResult ->
                        sushiButtonPosX = layoutResult.lineCount
                        sushiButtonPosY = layoutResult.size.height
                    },
                    style = style,
                )
            }

            // The bet line is also capped at two lines and carries a test tag so tests can locate
            // it separately from the title.
            gameViewData.minMaxBetData?.let {
                CommonTextItemComponent(
                    data = it,
                    modifier = Modifier.padding(top = 2.dp).testTag("min_max_bet"),
                    maxLines = 2,
                )
            }
        }
    }
}
