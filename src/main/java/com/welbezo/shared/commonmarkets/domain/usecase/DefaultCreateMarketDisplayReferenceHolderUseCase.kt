/*
 * Builds exactly one key-market holder reference for an event. Its component is chosen from the
 * key market codes, and its name, market ids and selection ids are left empty.
 */
package com.welbezo.shared.commonmarkets.domain.usecase

import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType

class DefaultCreateMarketDisplayReferenceHolderUseCase :
    CreateMarketDisplayReferenceHolderUseCase {

    override fun invoke(eventId: String, keyMarkets: List<String>): List<MarketDisplayReference> {
        val selectionType = MarketGroupDisplayType.KEY_MARKET_HOLDER
        // More than one distinct code gives the grouped boxed table; duplicates count once, so
        // ["ou", "ou"] falls through to the single-code rules.
        val displayComponent = if (keyMarkets.distinct().count() > 1) {
            MarketComponent.TABLE_GROUPED_BOXED
        } else {
            when {
                // With at most one distinct code, a code not containing "axb" in any case gives a
                // boxed table, while "AxB" or an empty list gives the inline component.
                keyMarkets.any { !it.contains("axb", ignoreCase = true) } -> MarketComponent.TABLE_BOXED
                else -> MarketComponent.MARKET_INLINE
            }
        }

        return listOf(
            MarketDisplayReference(
                marketGroup = MarketGroup(
                    name = "",
                    displayType = selectionType,
                    componentType = displayComponent
                ),
                eventId = eventId,
                marketIds = listOf(),
                displayOrder = Int.MAX_VALUE,
                selectionIds = listOf(),
                keyMarketCodes = keyMarkets,
            )
        )
    }
}
