/*
 * Draws a tappable game tile: an image sized from the tile type and screen width, with a badge and
 * an optional action menu on top, then an optional title and optional min/max bet text below. A
 * tap anywhere on the column first sends the item's click action, then reports the tap with the
 * position and container fields from the given analytics event. After the title is laid out, its
 * line count and height are stored in state. That state feeds the column's text-normalizing
 * modifier, so the tile lays out again once the title has been measured.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.welbezo.shared.casino.model.CasinoTileViewData
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.commonStyle
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.game_tile_placeholder
import com.welbezo.shared.ui.components.modifiers.normalizeTextInLayout
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.utils.analytics.Event
import com.welbezo.shared.utils.getScreenSizeInfo
import org.jetbrains.compose.resources.painterResource

/**
 * Game tile with an image, optional badge and action menu, a title and min/max bet text.
 */
@Composable
fun SmallMediumGameTile(
    gameViewData: CasinoTileViewData.GameViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier
) {
    val casinoAnalyticsService = CasinoAnalyticsService.get()
    val screenWidth = getScreenSizeInfo().wDP
    // Keyed on tile type and screen width, so the size is only worked out again when either
    // changes, for example when the reported width changes on rotation.
    val imageSize = remember(gameViewData.type, screenWidth) {
        ComponentSizeUtil.getImageSize(gameViewData.type, screenWidth)
    }
    // Measured title layout, used to normalize the tile's text area
    var textLineCount by remember {
        // Both values start at 0, so the first pass normalizes with no measured title; the title's
        // onTextLayout callback then sets them, which causes a recomposition.
        mutableStateOf(0)
    }
    var textHeight by remember {
        mutableStateOf(0)
    }
    // The caller's modifier comes first in this chain. The test tag, width, normalization and
    // click handler then cover the whole column, image included. The 2 passed to
    // normalizeTextInLayout matches the title's default maxLines.
    val textModifier = modifier
        .testTag("small_medium_game_component")
        .width(imageSize.width)
        .normalizeTextInLayout(textLineCount, textHeight, 2)
        .clickable {
            // The selection callback runs before the analytics call.
            itemSelected(gameViewData.itemClickedAction)
            casinoAnalyticsService.trackGameTileTap(
                gameViewData.gameId,
                analyticsEvent.tappedFrom,
                analyticsEvent.tileColPos,
                analyticsEvent.tileRowPos,
                "",
                analyticsEvent.containerName,
                analyticsEvent.containerType,
                analyticsEvent.containerRowCount,
                analyticsEvent.containerColCount,
                analyticsEvent.containerPos,
                analyticsEvent.containerCount,
                analyticsEvent.searchKeyword,
                analyticsEvent.containerJackpotIds
            )
        }

    Column(modifier = textModifier) {
        Box {
            val context = LocalContext.current

            // The same placeholder drawable shows while loading and on error. Crop fills the fixed
            // image size, and the clip rounds the corners to 8dp.
            AsyncImage(
                model = getCasinoCoilImageRequest(gameViewData.imageUrl, context),
                contentDescription = gameViewData.title?.text,
                modifier = Modifier
                    .size(imageSize.width, imageSize.height)
                    .clip(RoundedCornerShape(8.dp)),
                placeholder = painterResource(Res.drawable.game_tile_placeholder),
                error = painterResource(Res.drawable.game_tile_placeholder),
                contentScale = ContentScale.Crop
            )
            // Box draws its children in order, so the badge and the menu button appear on top of
            // the image.
            MaybeCasinoBadge(
                gameViewData.badge,
                Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 8.dp, top = 8.dp)
            )

            if (gameViewData.actionMenuEnabled) {
                // The menu button sends menuClickedAction rather than the tile's
                // itemClickedAction.
                TileSushiCircleActionButton(
                    padding = 4.dp,
                    onClick = {
                        itemSelected(gameViewData.menuClickedAction)
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))

        // With a null title no Text is composed, so the measured line count and height stay 0 and
        // the image has no content description.
        gameViewData.title?.let { titleViewData ->
            Text(
                text = titleViewData.text,
                color = titleViewData.textColor.toColor() ?: MaterialTheme.colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = titleViewData.lineLimit ?: 2,
                onTextLayout = { textLayoutResult: TextLayoutResult ->
                    textLineCount = textLayoutResult.lineCount
                    textHeight = textLayoutResult.size.height
                },
                style = titleViewData.typography.commonStyle()
            )
        }

        // Bet text is capped at 2 lines on its own and sits 2dp below the title, or below the
        // spacer when there is no title.
        gameViewData.minMaxBetData?.let {
            CommonTextItemComponent(
                it,
                modifier = Modifier
                    .padding(top = 2.dp)
                    .testTag("min_max_bet"),
                maxLines = 2
            )
        }
    }
}
