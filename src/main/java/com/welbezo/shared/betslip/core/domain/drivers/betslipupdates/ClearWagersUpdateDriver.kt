/*
 * Clears the stake of each bet listed in the update. handleUpdate first logs a wagerEdited event
 * for each listed id that matches a bet, recording the wager as it was before clearing. It then
 * maps the bets. Each listed bet has its stored stake removed, its betStake cleared and its odds
 * reset through resetStateAndAcceptance. Unlisted bets pass through unchanged.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates

import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.analytics.WagerEditedThrough
import com.welbezo.shared.betslip.core.domain.analytics.WagerEditedType
import com.welbezo.shared.betslip.core.domain.analytics.models.WagerEditedAnalyticsInput
import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.persistence.AvailableBetsPersistence
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import kotlin.reflect.KClass

class ClearWagersUpdateDriver(
    private val analyticsDelegate: CoreBetslipAnalyticsDelegate,
    private val availableBetsPersistence: AvailableBetsPersistence,
) : BetslipUpdateDriver<BetslipUpdate.ClearWagers> {
    override val deliveryUpdateType: KClass<BetslipUpdate.ClearWagers> = BetslipUpdate.ClearWagers::class

    override fun handleUpdate(
        update: BetslipUpdate.ClearWagers,
        currentData: AvailableBetsInventory,
    ): DriverOutput<BetslipUpdate, AvailableBetsInventory> {
        // This loop must run before the map below, because oldStake is read from the uncleared bet
        // in currentData. Ids with no matching bet are skipped.
        update.ids.mapNotNull {
            currentData.bets.find { β -> β.id == it }
        }.forEach {
            analyticsDelegate.wagerEdited(
                WagerEditedAnalyticsInput(
                    bet = it,
                    oldStake = it.betStake.wager,
                    wagerType = WagerEditedType.Wager,
                    wagerEditedThrough = WagerEditedThrough.Clear,
                ),
            )
        }

        return currentData.copy(
            bets = currentData.bets.map { bet ->
                bet.takeIf { it.id in update.ids }
                    ?.let {
                        // Both branches are identical apart from the subtype, which each copy call
                        // needs.
                        when (it) {
                            is AvailableBet.ParlayBet -> {
                                // Persistence is touched as a side effect of the map, once for
                                // each listed bet present in the inventory. Ids that are not in
                                // the inventory cause no removal.
                                availableBetsPersistence.removeStake(it.id)

                                val stake = it.betStake.clear()

                                // Resetting the odds together with the stake also drops any
                                // earlier acceptance, such as the Accepted state set when odds
                                // were accepted.
                                it.copy(
                                    odds = it.odds.resetStateAndAcceptance(),
                                    betStake = stake,
                                )
                            }

                            is AvailableBet.StraightBet -> {
                                availableBetsPersistence.removeStake(it.id)

                                val stake = it.betStake.clear()

                                it.copy(
                                    odds = it.odds.resetStateAndAcceptance(),
                                    betStake = stake,
                                )
                            }
                        }
                    }
                    ?: bet
            },
        ).asDriverOutput()
    }
}
