/*
 * Contract mapping pairs of a title string and an event to a list of market display references.
 */
package com.welbezo.shared.cards.domain.transformers.trending

import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData

fun interface CreateMarketGroupReferencesUseCase {
    operator fun invoke(
        items: List<Pair<String, EventAtsSourceData>>,
    ): List<MarketDisplayReference>
}
