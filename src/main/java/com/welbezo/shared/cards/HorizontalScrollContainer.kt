/*
 * Renders a casino tile container as an optional padded title above a horizontally scrolling row
 * of game tiles. Taps go through the caller's callback, and each tile gets its own copy of the tap
 * analytics event stamped with its position and the row's size.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.utils.analytics.Event

@Composable
fun HorizontalScrollContainer(
    containerData: CasinoTileContainerViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth(),) {
        val title = containerData.header?.title

        // The title appears only when the header exists and its text is neither null nor empty;
        // otherwise the row starts directly at the top.
        if (title != null && !title.text.isNullOrEmpty()) {
            SimpleCasinoContainerTitle(
                title = title,
                symbolString = containerData.header?.symbol.orEmpty(),
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
            )
        }
        // The 16dp content padding insets the first and last tiles while scrolling still spans the
        // full width; tiles are 16dp apart.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With three items, the second tile reports tileColPos "2" and containerColCount "3".
            itemsIndexed(containerData.items) { index, tileData ->
                GameComponentFromTileViewData(
                    tileData,
                    itemSelected,
                    analyticsEvent.copy(
                        tileColPos = (index + 1).toString(),  // we start counting position at 1
                        containerColCount = containerData.items.size.toString()
                    )
                )
            }
        }
    }
}
