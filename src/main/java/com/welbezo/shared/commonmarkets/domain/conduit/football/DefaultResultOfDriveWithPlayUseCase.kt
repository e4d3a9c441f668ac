/*
 * Turns a default layout of drive-and-play markets into one display reference per market, ordered
 * by drive and then by play. Selections are grouped by market id once, the markets are sorted, and
 * each market becomes its own single-market group. That group's display and component type follow
 * whether the layout is lightning bets. The list is returned as a success.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.football

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult.Success.Companion.toSuccess
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

class DefaultResultOfDriveWithPlayUseCase : ResultOfDriveWithPlayUseCase {

    override operator fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult {
        val isLightning =
            sourceData.marketGroupLayout.type == MarketGroupDisplayType.LIGHTNING_BETS

        // A market with no selections gets an empty list below, and selections whose market id
        // matches no market are dropped.
        val selectionIdMap = sourceData.selections.groupBy { it.marketId }

        val sortedMarkets = sortDrivesWithPlaysNumerically(sourceData.markets)

        return with(ConduitResult.Success) {
            val marketDisplayRefs = sortedMarkets.map { market ->
                val selections = selectionIdMap[market.id].orEmpty()
                // The group name prefers the very short name and falls back to the full market
                // name when that is null or empty.
                MarketDisplayReference(
                    marketGroup = MarketGroup(
                        name = market.names?.veryShortName.orEmpty()
                            .ifEmpty { market.name },
                        displayType = if (isLightning) MarketGroupDisplayType.LIGHTNING_BETS else MarketGroupDisplayType.TABLE,
                        groupType = MarketGroupType.DEFAULT,
                        componentType = if (isLightning) MarketComponent.SELECTION_BOX else MarketComponent.MARKET_LIST
                    ),
                    eventId = market.eventId,
                    marketIds = market.id.toList(),
                    displayOrder = market.displayOrder,
                    selectionIds = selections.map { selectionData -> selectionData.id },
                    marketCodes = market.code.toList(),
                    isSgpEnabled = market.tags.contains(MarketTag.SGP),
                )
            }

            marketDisplayRefs.toSuccess()
        }
    }

    // Orders markets by drive number first, then by play number; falls back to the numbers in the market name.
    private fun sortDrivesWithPlaysNumerically(markets: List<MarketData>): List<MarketData> {
        val driveInNameRegex = Regex("\\d+")
        // Each key tries period, then subtype, then the name, and takes the first source that
        // parses. For period "D3P2", substringBefore("P") gives "D3" and substringAfter("D") gives
        // drive 3, while substringAfter("P") gives play 2. With no P, substringAfter returns the
        // whole string, so "D3" yields no play and falls through. The name fallback takes the
        // first number as drive and the last as play, so "Drive 4 Play 1" gives 4 and 1. Null keys
        // sort first and the sort is stable.
        return markets.sortedWith(
            compareBy<MarketData> { market ->
                market.period?.substringBefore("P")?.substringAfter("D")?.toIntOrNull()
                    ?: market.subtype?.substringBefore("P")?.substringAfter("D")?.toIntOrNull()
                    ?: driveInNameRegex.find(market.name)?.value?.toIntOrNull()
            }.thenBy { market ->
                market.period?.substringAfter("P")?.toIntOrNull()
                    ?: market.subtype?.substringAfter("P")?.toIntOrNull()
                    ?: driveInNameRegex.findAll(market.name).lastOrNull()?.value?.toIntOrNull()
            }
        )
    }
}
