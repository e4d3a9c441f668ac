/*
 * Tries to make a market name generic by looking at the markets' periods. If the markets carry
 * more than one distinct simple period, the first character of each is mapped to "X" and applied
 * to the name through replaceAll. Otherwise an A/B code on the first market swaps in that market's
 * short name.
 */
package com.welbezo.shared.commonmarkets.domain.usecase

import com.welbezo.shared.core.extensions.replaceAll
import com.welbezo.shared.models.domain.markets.MarketData

class DefaultMarketNameSteps : MarketNameSteps {
    override fun attemptToGeneralizeName(
        name: String,
        markets: List<MarketData>,
    ): String {
        var result = name
        // Tokenize the period and generate the replacement map
        val replacementMap = markets.mapNotNull { market ->
            val periods = market.period?.split(":") ?: listOf()
            // Periods containing a colon, null periods and empty ones are dropped, so only
            // single-token periods such as "1h" are compared.
            if (periods.size <= 1) {
                periods.firstOrNull()
            } else {
                null
            }
        }
            .filter { it.isNotEmpty() }
            .distinct()

        if (replacementMap.size > 1) {
            // Periods "1h" and "2h" give {"1": "X", "2": "X"}, while "1h" and "1q" share the key
            // "1" and leave one entry.
            val prefixes = replacementMap.map { it.firstOrNull()?.toString() ?: "" }
            val replacementDict = prefixes.associateWith { "X" }
            result = result.replaceAll(replacementDict)
        } else {
            // Markets whose code has an "A" or "B" segment use their short name.
            val isAxB = markets.firstOrNull()?.code?.split(":")
                ?.any { it == "A" || it == "B" }
            // Only the first market's code is checked: "axb:A" matches, and a null short name
            // leaves the name unchanged.
            if (isAxB == true) {
                markets.firstOrNull()?.names?.shortName?.let {
                    result = it
                }
            }
        }
        return result
    }
}
