/*
 * Renders a jackpot casino container: a background box holds a row that gives a left column (theme
 * image, optional title, optional jackpot values) and a row of games a 4:6 share of the width.
 * Taps on games go to itemSelected, and the analytics event carries the ids of the jackpots shown
 * here.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.utils.analytics.Event

/**
 * The expression body returns whatever JackpotBoxWithBackground returns, with this row as its
 * content.
 */
@Composable
fun MediumThemeJackpotContainer(
    containerData: CasinoTileContainerViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier
) =
    JackpotBoxWithBackground(containerData, modifier) {
        // Because the left column may take less than its weighted share, Arrangement.End pushes
        // any spare width to the start of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            // The weights split the row 4:6. For a 400dp row, this column gets at most 160dp and
            // the games 240dp.
            Column(
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(horizontal = 16.dp)
                    .weight(4f, fill = false)
            ) {
                // The crossfade fades the loaded image in rather than swapping it in at once.
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(containerData.imageUrl)
                    .crossfade(true)
                    .build()

                // Padding applied after height leaves 61dp of the 77dp for the image.
                // ContentScale.Inside only shrinks the image to fit and never enlarges it.
                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = Modifier
                        .width(104.dp)
                        .height(77.dp)
                        .padding(bottom = 16.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Inside
                )
                Column {
                    val title = containerData.header?.title
                    // The title shows only when present with non-empty text; a missing symbol
                    // becomes an empty string.
                    if (title != null && title.text.isNotEmpty()) {
                        val symbol = containerData.header?.symbol ?: ""
                        SimpleCasinoContainerTitle(
                            title,
                            symbol,
                            Modifier.padding(bottom = 6.dp),
                        )
                    }
                    Column(
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        val jackpotInfo = containerData.jackpotInfo
                        // Without jackpotInfo this column stays empty.
                        if (jackpotInfo != null) {
                            JackpotValues(jackpotInfo)
                        }
                    }
                }
            }
            // Tapped games report the ids of the jackpots shown in this container
            val jackpotIds = containerData.jackpotInfo?.jackpots?.map { it.jackpotID } ?: emptyList()
            // The ids list is empty when jackpotInfo or its jackpots are null. copy keeps the
            // event's other fields.
            JackpotGamesLazyRow(
                containerData,
                itemSelected,
                analyticsEvent.copy(containerJackpotIds = jackpotIds),
                Modifier.weight(6f)
            )
        }
    }
