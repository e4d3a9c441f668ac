/*
 * Renders a casino jackpot card: a background box holding a header row and, below it, a horizontal
 * row of jackpot games. The header row shows the container image next to an optional title and the
 * jackpot values. The tap event handed to the game row is first tagged with the IDs of the
 * container's jackpots, so the row's analytics can tell which jackpots the tapped tile belongs to.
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

@Suppress("CyclomaticComplexMethod")
@Composable
fun SmallThemeJackpotContainer(
    containerData: CasinoTileContainerViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier
) {
    // The same containerData drives both the background box and the content drawn inside it.
    JackpotBoxWithBackground(
        containerData,
        modifier = modifier,
        content = {
            Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription marks the image as decorative for accessibility
                    // services. ContentScale.Inside shrinks larger images to fit the 88 by 65 dp
                    // area but never enlarges smaller ones.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current).data(containerData.imageUrl).crossfade(true).build(),
                        contentDescription = null,
                        modifier = Modifier.width(88.dp).height(65.dp),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Inside
                    )
                    Column(modifier = Modifier.padding(start = 22.dp)) {
                        // The title is drawn only when header and title both exist and the text is
                        // non-empty. A missing symbol falls back to an empty string.
                        containerData.header?.title?.let {
                            if (it.text.isNotEmpty()) {
                                SimpleCasinoContainerTitle(
                                    title = it,
                                    symbolString = containerData.header?.symbol ?: "",
                                    modifier = Modifier.padding(bottom = 6.dp)
                                )
                            }
                        }
                        // When jackpotInfo is null, this row is still composed but stays empty.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.Top
                        ) { containerData.jackpotInfo?.let { jackpotInfo -> JackpotValues(multiJackpotViewData = jackpotInfo) } }
                    }
                }

                // With jackpots whose IDs are A and B, containerJackpotIds becomes [A, B]. A null
                // jackpotInfo or jackpots list gives an empty list, never null.
                JackpotGamesLazyRow(
                    containerData = containerData,
                    itemSelected = itemSelected,
                    analyticsEvent = analyticsEvent.copy(containerJackpotIds = containerData.jackpotInfo?.jackpots?.map { it.jackpotID } ?: emptyList())
                )
            }
        }
    )
}
