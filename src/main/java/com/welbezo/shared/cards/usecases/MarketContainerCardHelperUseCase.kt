/*
 * Contract for building a market container's header row and the placeholder cards returned for
 * each STATE.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderRowViewData

interface MarketContainerCardHelperUseCase {

    fun getCardForState(state: STATE): List<CardsViewData>

    fun generateMarketContainerHeader(
        containerData: CardSourceData.MarketContainerCardSourceData,
        isExpanded: Boolean,
        marketHeaderId: String
    ): MarketHeaderRowViewData
}
