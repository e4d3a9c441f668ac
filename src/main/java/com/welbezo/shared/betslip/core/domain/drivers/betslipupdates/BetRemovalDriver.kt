/*
 * Removes bets by id and passes the removal on to sync, analytics, persistence and the socket
 * source. handleUpdate first reports every id through dataSync. Next it logs analytics for the
 * straight bets being removed. It then rebuilds the bet list, stores the surviving ids, sends the
 * surviving straight ids, and returns the inventory in Loading state.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates

import com.welbezo.shared.betslip.core.domain.BetslipSocketSource
import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.persistence.AvailableBetsPersistence
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.betslip.core.domain.store.InventoryState
import com.welbezo.shared.betslip.core.domain.sync.BetslipCoreDataSyncUpdate
import kotlin.reflect.KClass

class BetRemovalDriver(
    private val updateDataSource: BetslipSocketSource,
    private val availableBetsPersistence: AvailableBetsPersistence,
    private val analyticsDelegate: CoreBetslipAnalyticsDelegate,
    private val dataSync: (BetslipCoreDataSyncUpdate) -> Unit,
) : BetslipUpdateDriver<BetslipUpdate.BetRemoval> {
    override val deliveryUpdateType: KClass<BetslipUpdate.BetRemoval> = BetslipUpdate.BetRemoval::class

    override fun handleUpdate(
        update: BetslipUpdate.BetRemoval,
        currentData: AvailableBetsInventory,
    ): DriverOutput<BetslipUpdate, AvailableBetsInventory> {
        // Every id is synced as StraightRemoved, including ids that match no bet and ids of
        // parlays.
        update.ids.forEach {
            dataSync.invoke(BetslipCoreDataSyncUpdate.StraightRemoved(it))
        }

        // Analytics reads from currentData before any bet is dropped, so the removed bets can
        // still be found. Ids that match no bet, or that match a parlay, produce no event.
        update.ids
            .mapNotNull {
                currentData.bets.find { β -> β.id == it }
            }.filterIsInstance<AvailableBet.StraightBet>()
            .forEach {
                analyticsDelegate.betRemoved(it, update)
            }

        // Parlays keep only their remaining legs and are dropped when fewer than two remain
        val bets = currentData.bets
            .mapNotNull { bet ->
                when (bet) {
                    is AvailableBet.ParlayBet -> {
                        val remainingLegs = bet.legIds.filterNot(update.ids::contains)

                        // For example, removing a from a parlay with legs a, b and c keeps it with
                        // legs b and c under the same id. Removing a and b leaves one leg, so the
                        // parlay is dropped.
                        bet.takeIf { remainingLegs.count() > 1 }?.copy(legIds = remainingLegs)
                    }

                    is AvailableBet.StraightBet -> bet.takeIf { it.id !in update.ids }
                }
            }

        availableBetsPersistence.removeAllExcept(bets.map { it.id })

        // Only straight bet ids are sent, so surviving parlays are left out of this request.
        updateDataSource.send(
            bets.filterIsInstance<AvailableBet.StraightBet>()
                .map { it.id },
        )

        // The state is set to Loading whatever it was before.
        return currentData
            .copy(
                state = InventoryState.Loading(),
                bets = bets,
            ).asDriverOutput()
    }
}
