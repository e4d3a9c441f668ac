/*
 * Draws a themed container with a cropped background image loaded from the container's URL,
 * overlaid by a column holding a white logo icon, an optional header line and a horizontally
 * scrolling row of game tiles. Each tile is drawn by GameComponentFromTileViewData, which gets the
 * click callback as passed in and its own copy of the caller's analytics event. Only the tile
 * position and tile count fields of that copy are overwritten here.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import com.welbezo.shared.ui.components.miscellaneous.BoxWithBackground
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.utils.analytics.Event
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.image_placeholder
import com.welbezo.ui_core_components.generated.resources.logo
import org.jetbrains.compose.resources.painterResource

@Composable
fun HorizontalScrollMediumThemeContainer(
    containerData: CasinoTileContainerViewData,
    onItemClick: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier
) {
    // The placeholder drawable is used both while the background loads and when loading fails, and
    // the image is cropped to fill the width.
    BoxWithBackground(
        modifier = modifier,
        background = {
            val request = ImageRequest.Builder(LocalContext.current)
                .data(containerData.backgroundUrl)
                .crossfade(true)
                .build()
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                placeholder = painterResource(Res.drawable.image_placeholder),
                error = painterResource(Res.drawable.image_placeholder),
                contentScale = ContentScale.Crop,
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .align(Alignment.Center)
                    .padding(vertical = 24.dp),
            ) {
                val header = containerData.header

                Icon(
                    painter = painterResource(Res.drawable.logo),
                    contentDescription = "Acme Logo",
                    modifier = Modifier
                        .padding(start = 16.dp, bottom = 4.dp)
                        .size(32.dp),
                    tint = Color.White,
                )
                // The title line is drawn only when the header and its title are both non-null and
                // the title text is non-empty, so a blank title leaves no padded gap above the
                // row.
                header?.title?.let {
                    if (it.text.length > 0) {
                        // The symbol follows after a space, and a null symbol becomes an empty
                        // string, which leaves a trailing space. When toColor yields null, the
                        // theme's primary colour is used.
                        Text(
                            "${it.text} ${containerData.header?.symbol ?: ""}",
                            color = it.textColor.toColor() ?: MaterialTheme.colors.primary,
                            style = commonStyle(Typography.H4),
                            modifier = Modifier.padding(start = 16.dp, bottom = 12.dp)
                        )
                    }
                }

                // The 16 dp horizontal content padding matches the 16 dp start padding of the icon
                // and title, so the first tile lines up with them.
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    contentPadding = PaddingValues(
                        horizontal = 16.dp,
                    ),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The index is zero-based and gets one added to it, so with five tiles the
                    // third one reports position "3" and count "5".
                    itemsIndexed(
                        items = containerData.items,
                    ) { index, tile ->
                        val tappedEvent = analyticsEvent.copy(
                            tileColPos = (index + 1).toString(),
                            containerColCount = containerData.items.size.toString()
                        )
                        GameComponentFromTileViewData(tile, onItemClick, tappedEvent)
                    }
                }
            }
        },
    )
}
