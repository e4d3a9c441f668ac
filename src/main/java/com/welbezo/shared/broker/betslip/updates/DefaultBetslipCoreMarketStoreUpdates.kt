/*
 * Turns the betslip's stored bets into a stream of odds changes. Only straight bets are tracked.
 * Whenever their list of bet id and event id pairs changes, the previous market subscription is
 * cancelled and a new status subscription opens for those events and selections. Each market
 * update then becomes one OddsChange holding every returned selection's odds.
 */
package com.welbezo.shared.broker.betslip.updates

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.observeStatusUpdates
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.OddsUpdateItem
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.betslip.core.domain.wallet.BetslipCoreMarketStoreUpdates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class DefaultBetslipCoreMarketStoreUpdates(
    private val marketDomainActions: MarketUpdateSource
) : BetslipCoreMarketStoreUpdates {
    override fun listenForUpdates(
        store: Flow<AvailableBetsInventory>
    ): Flow<BetslipUpdate> =
        store
            .distinctUntilChangedBy { bets -> bets.bets.filterIsInstance<AvailableBet.StraightBet>().map { bet -> bet.id to bet.betEventData.id } }
            .flatMapLatest {
                // Bets on one event share its id, so distinct keeps each event once; for example,
                // bets A and B on event E give eventIds [E] and betIds [A, B].
                val eventIds = it.bets.filterIsInstance<AvailableBet.StraightBet>().map { bet -> bet.betEventData.id }.distinct()
                val betIds = it.bets.filterIsInstance<AvailableBet.StraightBet>().map { bet -> bet.id }
                marketDomainActions
                    .observeStatusUpdates(
                        eventIds = eventIds,
                        selectionIds = betIds
                    ).map {
                        // Selections from all events in the update are flattened together, and an
                        // update with no events still emits an OddsChange with an empty list.
                        val selections =
                            it.events.flatMap { event ->
                                event.selections
                            }
                        // Each item is keyed by the selection id and carries the decimal value
                        // plus both display strings from oddsData.
                        BetslipUpdate.OddsChange(
                            selections.map { selection ->
                                OddsUpdateItem(
                                    id = selection.id,
                                    odds = BetSlipOdds(
                                        decimal = selection.oddsData.decimal,
                                        american = selection.oddsData.americanDisplay,
                                        decimalDisplay = selection.oddsData.decimalDisplay
                                    )
                                )
                            }
                        )
                    }
            }
}
