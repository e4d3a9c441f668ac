/*
 * Renders a casino tile container as a vertical list of game tiles with an optional title, in two
 * forms: a Column composable and a LazyListScope extension that emits the title and each tile as
 * separate lazy items. Both show the header title only when its text is non-empty, passing the
 * header symbol or an empty string. Each tile receives a copy of the tap analytics event carrying
 * its 1-based position and the total item count. The lazy form subtracts the parent arrangement's
 * spacing from its fixed gaps, so the visible gap stays at the intended size.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.utils.analytics.Event

@Composable
fun ListContainer(
    containerData: CasinoTileContainerViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                )
                .fillMaxWidth(),
    ) {
        containerData.header?.title?.let { title ->
            if (title.text.isNotEmpty()) {
                SimpleCasinoContainerTitle(
                    title,
                    containerData.header?.symbol ?: "",
                    Modifier.padding(bottom = 16.dp),
                )
            }
        }
        // Example: with 3 items, the second tile's event gets tileRowPos "2" and containerRowCount
        // "3".
        containerData.items.forEachIndexed() { index, tileData ->
            GameComponentFromTileViewData(
                tileData,
                itemSelected,
                analyticsEvent.copy(
                    tileRowPos = (index + 1).toString(),
                    containerRowCount = containerData.items.size.toString(),
                ),
            )
            // Gaps go only between tiles, so n tiles get n-1 gaps of 16dp and nothing follows the
            // last one.
            if (index != containerData.items.lastIndex) {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * The default analytics event records this container with tappedFrom "lobby".
 */
fun LazyListScope.listContainerComponentItems(
    containerData: CasinoTileContainerViewData,
    parentArrangement: Arrangement.Vertical = Arrangement.spacedBy(0.dp),
    includeTopSpacing: Boolean = true,
    includeBottomSpacing: Boolean = true,
    analyticsEvent: Event.CasinoGameTileTapped = Event.CasinoGameTileTapped(containerViewData = containerData, tappedFrom = "lobby"),
    itemSelected: (ScreenInputAction) -> Unit,
    trackingModifier: @Composable () -> Modifier = { Modifier },
) {
    if (includeTopSpacing) {
        item {
            // The parent's spacedBy already adds its spacing between lazy items, so this spacer
            // supplies only the remainder up to 12dp. For example, 4dp spacing gives an 8dp
            // spacer, and any spacing above 12dp clamps to 0.
            Spacer(modifier = Modifier.height((12.dp - parentArrangement.spacing).coerceAtLeast(0.dp)))
        }
    }

    containerData.header?.title?.let { containerTitle ->
        if (containerTitle.text.isNotEmpty()) {
            item {
                SimpleCasinoContainerTitle(
                    containerTitle,
                    containerData.header?.symbol ?: "",
                    Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = (16.dp - parentArrangement.spacing).coerceAtLeast(0.dp),
                        )
                        .fillMaxWidth(),
                )
            }
        }
    }

    containerData.items.forEachIndexed { index, data ->
        item {
            // Unlike ListContainer, every tile here, including the last, gets this bottom padding
            // when includeBottomSpacing is true. With the default spacedBy(0.dp), that padding is
            // the full 16dp.
            val bottomSpacing = if (includeBottomSpacing) (16.dp - parentArrangement.spacing).coerceAtLeast(0.dp) else 0.dp
            // trackingModifier is invoked inside each item, so it is composed separately for every
            // tile.
            val modifier =
                Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = bottomSpacing)
                    .fillMaxWidth()
                    .testTag("casino game component tile")
                    .then(trackingModifier())

            // Analytics index is 1-based. componentRows here is the item count, as in
            // ListContainer.
            GameComponentFromTileViewData(
                data,
                itemSelected,
                analyticsEvent.copy(
                    tileRowPos = (index + 1).toString(),
                    containerRowCount = containerData.items.size.toString(),
                ),
                modifier,
            )
        }
    }
}
