/*
 * Classifies market codes and market payloads into MarketTypeName values. Each entry point takes
 * the text before a code's first colon, lowercases it and looks it up against each constant's
 * typeNames. The payload overload falls back to the shape of its selections when the code matches
 * nothing. DEFAULT is returned whenever no rule applies.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.sportsbookdata.sockets.domain.model.MarketAtsSourceData

class DefaultMapMarketTypeUseCase : MapMarketTypeUseCase {
    override operator fun invoke(marketCode: String): MarketTypeName {
        return marketTypeByCode(extractMarketTypeKey(marketCode))
            ?: MarketTypeName.DEFAULT
    }

    override operator fun invoke(marketAtsSourceData: MarketAtsSourceData): MarketTypeName {
        val type = marketAtsSourceData.type
        var marketTypeName = marketTypeByCode(extractMarketTypeKey(type))
        if (marketTypeName != null) {
            return marketTypeName
        }

        val selections = marketAtsSourceData.selections
        //determine yes or no market
        val isYesNo = marketAtsSourceData.selections.all {
            it.type.endsWith("yes", ignoreCase = true) || it.type.endsWith(
                "no",
                ignoreCase = true
            )
        } && selections.size == 2
        if (isYesNo) {
            return MarketTypeName.YES_NO
        }

        val isOverUnder = marketAtsSourceData.selections.all {
            it.type.endsWith("over", ignoreCase = true) || it.type.endsWith(
                "under",
                ignoreCase = true
            )
        } && selections.size == 2
        if (isOverUnder) {
            return MarketTypeName.OVERUNDER
        }

        return MarketTypeName.DEFAULT
    }

    override operator fun invoke(
        marketCodes: List<String>,
    ): List<MarketTypeName> {
        return marketCodes.map {
            marketTypeByCode(extractMarketTypeKey(it)) ?: MarketTypeName.DEFAULT
        }
    }

    private fun extractMarketTypeKey(marketCode: String): String {
        // split always returns at least one element, so a code with no colon is used whole:
        // "ABC:12" becomes "abc", and an empty code gives an empty key.
        return marketCode.split(":").firstOrNull().orEmpty().lowercase()
    }

    private fun marketTypeByCode(marketCodeToCheck: String?): MarketTypeName? {
        // Constants are tried in declaration order and the first hit wins. A constant flagged
        // contains matches by substring, so it can claim a code before a later constant that would
        // match it exactly.
        return MarketTypeName.values().firstOrNull { name ->
            name.typeNames.any { typeName ->
                if (name.contains) {
                    marketCodeToCheck.orEmpty().contains(typeName, ignoreCase = true)
                } else {
                    marketCodeToCheck.orEmpty().equals(typeName, ignoreCase = true)
                }
            }
        }
    }
}
