/*
 * Collapses a group of updates for one market into a single update by folding them left to right,
 * each later update overriding earlier fields only where it carries a value. The loose fields
 * (state, displayed, mostBalanced, line, period) and the embedded marketData are merged
 * separately. The merged loose values are also patched into any marketData kept from an earlier
 * update.
 */
package com.welbezo.shared.marketstore.domain.usecases

import com.welbezo.shared.models.domain.markets.MarketStateName
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate

class DefaultFillMarketInfoUseCase : FillMarketInfoUseCase {

    /**
     * Throws on an empty list, and a single update is returned unchanged.
     */
    override fun invoke(marketGroupedById: List<SportsbookDataUpdate.MarketUpdate>): SportsbookDataUpdate.MarketUpdate =
        marketGroupedById.reduce { acc, marketUpdate ->
            acc.backFill(marketUpdate)
        }

    private fun SportsbookDataUpdate.MarketUpdate.backFill(secondMarket: SportsbookDataUpdate.MarketUpdate): SportsbookDataUpdate.MarketUpdate {
        val newState = backFillState(state, secondMarket.state)
        val newDisplayed = secondMarket.displayed ?: displayed
        val newMostBalanced = secondMarket.mostBalanced ?: mostBalanced
        val newLine = secondMarket.line ?: line
        val newPeriod = secondMarket.period ?: period

        val backfilledMarket = when {
            // A later full marketData replaces the earlier one wholesale, without the merged loose
            // fields applied to it, and only an inherited marketData gets patched.
            secondMarket.marketData != null -> secondMarket.marketData
            marketData != null -> marketData?.let { data ->
                data.copy(
                    state = newState ?: data.state,
                    displayed = newDisplayed ?: data.displayed,
                    line = newLine ?: data.line,
                    mostBalanced = newMostBalanced ?: data.mostBalanced,
                    period = newPeriod ?: data.period,
                )
            }
            else -> null
        }

        return copy(
            state = newState,
            marketData = backfilledMarket,
            displayed = newDisplayed,
            mostBalanced = newMostBalanced,
            line = newLine,
            period = newPeriod,
            remove = remove,
            eventIdsForRemoval = secondMarket.eventIdsForRemoval ?: eventIdsForRemoval,
            clearStore = clearStore,
        )
    }

    // A missing or UNKNOWN second state keeps the first one.
    private fun backFillState(
        firstState: MarketStateName?,
        secondState: MarketStateName?,
    ): MarketStateName? = if (secondState == null || secondState == MarketStateName.UNKNOWN) {
        firstState
    } else {
        secondState
    }
}
