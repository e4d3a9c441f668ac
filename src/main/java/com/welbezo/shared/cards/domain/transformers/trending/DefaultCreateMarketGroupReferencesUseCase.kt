/*
 * Turns each title and event pair into a table market group reference, keeping only events whose
 * first market has fewer than three selections; events without markets, or with a larger first
 * market, are dropped.
 */
package com.welbezo.shared.cards.domain.transformers.trending

import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData

class DefaultCreateMarketGroupReferencesUseCase : CreateMarketGroupReferencesUseCase {
    override operator fun invoke(
        items: List<Pair<String, EventAtsSourceData>>,
    ): List<MarketDisplayReference> = items.mapNotNull { (title, event) ->
        event.markets.firstOrNull()?.let { firstMarket ->
            if (firstMarket.selections.size < SELECTION_THRESHOLD) {
                // The first market alone sets the check and the fallback name, but ids come from
                // all markets; an empty title falls back to the short name, then the name. Two
                // selections pass, three do not.
                MarketDisplayReference(
                    marketGroup = MarketGroup(
                        name = title.takeIf { it.isNotEmpty() }
                            ?: (firstMarket.names?.shortName ?: firstMarket.name),
                        MarketGroupDisplayType.TABLE,
                        false,
                    ),
                    eventId = event.id,
                    marketIds = event.markets.map { it.id },
                    selectionIds = event.markets.flatMap { it.selections.map { sel -> sel.id } },
                )
            } else {
                null
            }
        }
    }

    companion object {
        private const val SELECTION_THRESHOLD = 3
    }
}
