/*
 * Declares the factory that turns an inline market group, its current market snapshot and the
 * event's update key into the bet table drawn inside an event chip.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.shared.cards.creator.BaseAnalyticsData
import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.eventpreview.model.EventChipBetTable

interface EventChipTableCreator {
    operator fun invoke(
        marketGroupLayout: MarketGroupLayout,
        marketData: SportingEventMarkets?,
        updateKey: EventUpdateKey,
        baseAnalyticsData: BaseAnalyticsData,
        widgetId: String,
        chapterId: String,
        index: Int,
        pageNumber: Int? = null,
    ): EventChipBetTable?
}
