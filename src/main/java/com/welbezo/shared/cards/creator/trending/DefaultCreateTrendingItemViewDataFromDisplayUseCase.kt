/*
 * Maps a trending item and its prebuilt table display into item view data. The title, subtitle and
 * background colour come from the item, and the display's table is wrapped as the event chip
 * selection display.
 */
package com.welbezo.shared.cards.creator.trending

import com.welbezo.domain.videostreaming.actions.VideoStreamingAction
import com.welbezo.shared.commondiscoverui.discover.FlexibleTrendingBetCard.FlexibleTrendingItemViewData
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.discover.domain.models.FlexibleTrendingItemData
import com.welbezo.shared.eventpreview.model.EventChipSelectionDisplay

data class DefaultCreateTrendingItemViewDataFromDisplayUseCase(
    private val streamingDomainActions: VideoStreamingAction,
) : CreateTrendingItemViewDataFromDisplayUseCase {
    /**
     * The id is passed through unchanged; when the item has no header colour, the background falls
     * back to the fixed hex "#262626".
     */
    override fun invoke(
        id: Int,
        display: MarketDisplay.TableDisplay,
        domainItem: FlexibleTrendingItemData,
    ): FlexibleTrendingItemViewData =
        FlexibleTrendingItemViewData(
            id = id,
            title = domainItem.title,
            subtitle = domainItem.subtitle,
            cardBackgroundColorHex = domainItem.headerColorHex ?: "#262626",
            selectionDisplay =
                EventChipSelectionDisplay.TableDisplay(
                    display = display.table,
                ),
        )
}
