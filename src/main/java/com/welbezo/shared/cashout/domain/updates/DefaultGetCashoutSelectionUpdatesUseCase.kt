/*
 * Turns market-store status updates into per-bet cashout selection updates. Ids from all requests
 * are pooled into one store subscription, and each selection id is mapped back to the requests
 * that contain it. Each emission keeps only selections that some request listed and whose market
 * arrived in the same emission, giving one item per bet with repeated bet ids removed.
 */
package com.welbezo.shared.cashout.domain.updates

import com.welbezo.shared.marketstore.domain.MarketStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

internal data class DefaultGetCashoutSelectionUpdatesUseCase(
    private val marketStore: MarketStore,
    private val loadStrategy: LoadStrategy
) : GetCashoutSelectionUpdatesUseCase {

    override fun listenForUpdates(requests: List<CashoutBetSelectionUpdateRequest>): Flow<CashoutSelectionUpdates> {
        val allEventIds = requests.flatMap { it.eventIds }
        val allMarketIds = requests.flatMap { it.marketIds }
        val allSelectionIds = requests.flatMap { it.selectionIds }

        // A selection in several requests maps to all of them, e.g. selection S in bets A and B
        // gives S to [A, B].
        val allSelectionIdsToBetIds = requests.flatMap { bet ->
            bet.selectionIds.map { it to bet }
        }.groupBy({ it.first }, { it.second })

        val baseFlow = marketStore.getMarketAndSelectionStatusUpdates(
            eventIds = allEventIds,
            marketIds = allMarketIds,
            selectionIds = allSelectionIds,
            isolateUpdatesToRequest = true
        )

        val flow = when (loadStrategy) {
            // Skips the store's first emission, so only later changes reach callers.
            LoadStrategy.UPDATES_ONLY -> baseFlow.drop(1)
            LoadStrategy.LOAD_AND_UPDATES -> baseFlow
        }

        return flow
            // This removes any markets we didn't ask for
            .map { (markets, selections) ->
                selections.mapNotNull { selection ->
                    val correspondingBets = allSelectionIdsToBetIds[selection.id]
                    val correspondingMarket = markets.find { it.id == selection.marketId }

                    // Selections no request listed, or whose market is absent from the same
                    // emission, are dropped here.
                    if (correspondingBets != null && correspondingMarket != null) {
                        correspondingBets.map { bet -> CashoutSelectionUpdateItem(bet.betId) }
                    } else {
                        null
                    }
                }.flatten()
            }
            // Once we have filtered, we just flatten them into Cashout updates.
            .map { selectionUpdates ->
                CashoutSelectionUpdates(
                    selectionUpdates.distinctBy { it.betId }
                )
            }
    }
}
