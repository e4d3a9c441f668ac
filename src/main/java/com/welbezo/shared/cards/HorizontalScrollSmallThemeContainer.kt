/*
 * Draws a full-width card with a cropped remote image as its background and a horizontally
 * scrolling row on top of it. The row starts with a header cell holding a white icon and an
 * optional coloured title, followed by one game tile per entry in containerData.items. Each tile
 * gets its own copy of the shared tap analytics event, filled with its column position and the
 * item count. Tile taps go straight to itemSelected.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.resized
import com.welbezo.shared.ui.components.miscellaneous.BoxWithBackground
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.utils.analytics.Event

@Composable
internal fun HorizontalScrollSmallThemeContainer(
    containerIcon: ImageVector,
    containerData: CasinoTileContainerViewData,
    itemSelected: (action: ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier
) {
    // While the background image loads, and if it fails, the surface colour fills the area, so the
    // card keeps its size and tone before any image arrives.
    BoxWithBackground(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
        background = {
            AsyncImage(
                modifier = Modifier.fillMaxWidth(),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(containerData.backgroundUrl)
                    .crossfade(true)
                    .build(),
                placeholder = ColorPainter(MaterialTheme.colors.surface),
                error = ColorPainter(MaterialTheme.colors.surface),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
    ) {
        // The 24dp vertical padding stacks with the 16dp content padding on every side, so tiles
        // sit 40dp from the top and bottom edges of the background.
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The header is a lazy item of its own, so it scrolls away together with the tiles
            // instead of staying pinned. Its width is capped at 100dp.
            item {
                Column(
                    modifier = Modifier.widthIn(max = 100.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Icon(
                        modifier = Modifier.size(32.dp),
                        imageVector = containerIcon,
                        contentDescription = null,
                        tint = Color.White
                    )
                    Spacer(Modifier.height(8.dp))
                    // The title is shown only when the header, the title and its text are all
                    // present and non-empty. The symbol follows after a space, for example "Hot"
                    // and "X" give "Hot X". If toColor yields null, the colour falls back to
                    // onSurface.
                    containerData.header?.title?.let { title ->
                        if (title.text.isNotEmpty())
                            Text(
                                text = "${title.text} ${containerData.header?.symbol ?: ""}",
                                color = title.textColor.toColor()
                                    ?: MaterialTheme.colors.onSurface,
                                style = commonStyle(Typography.P1).resized
                            )
                    }
                }
            }
            // The index is zero-based and does not count the header item. For example, the third
            // of five tiles reports tileColPos "3" and containerColCount "5".
            itemsIndexed(containerData.items) { index, itemData ->
                GameComponentFromTileViewData(
                    tileViewData = itemData,
                    itemSelected = itemSelected,
                    analyticsEvent = analyticsEvent.copy(
                        tileColPos = (index + 1).toString(),
                        containerColCount = containerData.items.size.toString()
                    )
                )
            }
        }
    }
}
