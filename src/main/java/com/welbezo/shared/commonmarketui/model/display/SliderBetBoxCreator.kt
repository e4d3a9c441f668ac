/*
 * Contract for turning one selection into SliderBetBoxViewData for a slider bet box; market and
 * event data are optional inputs.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.SliderBetBoxViewData
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Interface for creating the slider-based bet box view data.
 */
interface SliderBetBoxCreator {
    /**
     * marketData, eventData, topRowTitle and bottomRowText may be null, but topRowValue is always
     * required. disabledText is false when omitted.
     */
    fun create(
        selection: SelectionData,
        marketData: MarketData?,
        eventData: SportingEventData?,
        topRowTitle: String?,
        topRowValue: String,
        bottomRowText: String?,
        betAnalyticContext: BetAnalyticContext,
        disabledText: Boolean = false,
    ): SliderBetBoxViewData
}
