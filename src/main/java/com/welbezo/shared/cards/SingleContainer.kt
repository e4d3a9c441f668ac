/*
 * Draws a container as its optional header title followed by a single game tile built from the
 * container's first item. The tile's tap analytics event is a copy of the given event, stamped as
 * column position one with the container's full item count.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.utils.analytics.Event

/**
 * Shows a container's header and its first game tile
 */
@Composable
fun SingleContainer(
    containerData: CasinoTileContainerViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The title is drawn only when the header and its title exist and the title text is
        // non-empty.
        containerData.header?.title?.let { text ->
            if (text.text.isNotEmpty()) {
                SimpleCasinoContainerTitle(
                    text,
                    containerData.header?.symbol?:"",
                    Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                )
            }
        }

        // With no items nothing follows the title. With five items, only the first is shown and
        // containerColCount is "5".
        containerData.items.firstOrNull()?.let { tileViewData ->
            GameComponentFromTileViewData(
                tileViewData,
                itemSelected,
                analyticsEvent.copy(
                    tileColPos = "1",
                    containerColCount = containerData.items.size.toString()
                )
            )
        }
    }
}
