package com.welbezo.shared.betslip.core.domain.drivers

import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.BetslipUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.asDriverOutput
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.persistence.AvailableBetsPersistence
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.betslip.core.domain.sync.BetslipCoreDataSyncUpdate
import com.welbezo.shared.models.domain.bets.BetPage

/**
 * Remove all bets not on a certain page [BetPage]
 *
 * @param availableBetsPersistence - used to pass along requests to remove the bets
 * @param dataSyncDelegate - telling our data sync source which bets were updated / removed
 */
internal class ClearBetslipDriver(
    private val availableBetsPersistence: AvailableBetsPersistence,
    private val dataSyncDelegate: (BetslipCoreDataSyncUpdate) -> Unit,
) : BetslipUpdateDriver<BetslipUpdate.ClearBetslip> {
    // Delete all straight bets which aren't on the [current] page
    override val deliveryUpdateType = BetslipUpdate.ClearBetslip::class

    override fun handleUpdate(
        update: BetslipUpdate.ClearBetslip,
        currentData: AvailableBetsInventory,
    ): DriverOutput<BetslipUpdate, AvailableBetsInventory> {
        // Only straight bets are partitioned, so parlay bets are never kept and never appear in
        // the cleared ids.
        val (keep, remove) =
            currentData.bets
                .filterIsInstance<AvailableBet.StraightBet>()
                .partition { it.betPage == update.keepFromPage }

        // Persistence gets the ids to keep rather than the ids to remove.
        availableBetsPersistence.removeAllExcept(keep.map { it.id })
        // Parlays are absent from the cleared id list here, and the sync update also carries
        // keepFromPage.
        dataSyncDelegate(
            BetslipCoreDataSyncUpdate.ClearBetslip(
                keepFromPage = update.keepFromPage,
                ids = remove.map { it.id },
            ),
        )
        // The inventory is rebuilt with only the kept bets. Any other fields take their
        // constructor defaults instead of being copied from currentData.
        return AvailableBetsInventory(bets = keep)
            .asDriverOutput()
    }
}
