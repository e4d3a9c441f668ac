/*
 * Turns each drive market into its own market group reference after ordering the markets by the
 * drive number found in their period, subtype or name, so drive 2 precedes drive 10. Selections
 * are grouped by market id once and attached to their market's reference. A lightning layout
 * switches every group to LIGHTNING_BETS with selection boxes instead of a table market list.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.football

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

/**
 * Use case for processing result of drive market groups.
 */
class DefaultResultOfDriveUseCase : ResultOfDriveUseCase {
    /**
     * Sort orders drives numerically rather than alphabetically.
     * Markets without a parseable drive number sort first.
     */
    private fun sortDrivesNumerically(markets: List<MarketData>): List<MarketData> {
        // Matches the first run of digits in the name, so "Drive 12 Result" yields 12.
        val driveInNameRegex = Regex("\\d+")
        // Each step takes substringAfter the drive delimiter and then toIntOrNull, so period "D3"
        // gives 3. When the delimiter is absent, substringAfter returns the whole string, so a
        // bare "7" also parses. A failed parse falls through to the next source.
        return markets.sortedBy { market ->
            val driveNumber =
                market.period
                    ?.substringAfter(DefaultResultOfDriveUseCase.DRIVE_PERIOD_DELIMITER)
                    ?.toIntOrNull()
                    ?: market.subtype
                        ?.substringAfter(DefaultResultOfDriveUseCase.DRIVE_PERIOD_DELIMITER)
                        ?.toIntOrNull()
                    ?: driveInNameRegex
                        .find(market.name)
                        ?.value
                        ?.toIntOrNull()
            // sortedBy is stable, so markets with the same drive number, including those with
            // none, keep their input order relative to each other.
            driveNumber
        }
    }

    override fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult {
        // Read once from the layout and applied to every per-market group.
        val isLightning = sourceData.marketGroupLayout.type == MarketGroupDisplayType.LIGHTNING_BETS

        // Group selections by market ID
        val selectionsByMarketId = sourceData.selections.groupBy { it.marketId }

        // Convert each market into its own market code reference
        val marketCodeGroups =
            sortDrivesNumerically(sourceData.markets).map { market ->
                val marketGroup =
                    MarketGroup(
                        name = market.names?.veryShortName.orEmpty().ifEmpty { market.name },
                        displayType =
                            if (isLightning) {
                                MarketGroupDisplayType.LIGHTNING_BETS
                            } else {
                                MarketGroupDisplayType.TABLE
                            },
                        groupType = MarketGroupType.DEFAULT,
                        componentType =
                            if (isLightning) {
                                MarketComponent.SELECTION_BOX
                            } else {
                                MarketComponent.MARKET_LIST
                            },
                    )
                // A market with no matching selections gets an empty selectionIds list, and SGP is
                // taken from that market's own tags alone.
                MarketDisplayReference(
                    marketGroup = marketGroup,
                    displayOrder = market.displayOrder,
                    eventId = market.eventId,
                    marketIds = market.id.toList(),
                    selectionIds = selectionsByMarketId[market.id]?.map { it.id } ?: emptyList(),
                    marketCodes = market.code.toList(),
                    isSgpEnabled = market.tags.contains(MarketTag.SGP),
                )
            }

        return ConduitResult.Success.toSuccess(marketCodeGroups)
    }

    companion object {
        const val DRIVE_PERIOD_DELIMITER = "D"
        const val PLAY_PERIOD_DELIMITER = "P"
    }
}
