/*
 * Applies fancash earn-rate updates to bets matched by betslipOfferId. handleUpdate builds a map
 * from offer id to rate. For each bet whose mapped rate differs from its current rate, it sets
 * fancashEarnRate to the new rate and keeps the old rate as previousRate. Bets with no entry in
 * the map, or with an equal rate, are returned unchanged.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates

import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.FancashEarnRate
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import kotlin.reflect.KClass

class FancashDeliveryDriver : BetslipUpdateDriver<BetslipUpdate.FancashEarnRateUpdates> {
    override val deliveryUpdateType: KClass<BetslipUpdate.FancashEarnRateUpdates> = BetslipUpdate.FancashEarnRateUpdates::class

    override fun handleUpdate(
        update: BetslipUpdate.FancashEarnRateUpdates,
        currentData: AvailableBetsInventory,
    ): DriverOutput<BetslipUpdate, AvailableBetsInventory> {
        // If two updates share an offer id, associate keeps the later one.
        val earnRateUpdateMap = update.updates.associate { it.betslipOfferId to it.rate }

        val updatedBets =
            currentData.bets
                .map { bet ->
                    val currentRate = bet.fancashEarnRate.rate
                    val newRate = earnRateUpdateMap[bet.betslipOfferId]
                    // A current rate of zero or below becomes a null previousRate. For example,
                    // going from 0 to 5 records no previous rate, while going from 3 to 5 records
                    // 3.
                    val originalRate = currentRate.takeIf { it > 0 }

                    // Only update if the rate has changed
                    if (currentRate != newRate) {
                        // A missing map entry makes newRate null, which always differs from the
                        // non-null current rate. This null check is what leaves those bets
                        // untouched.
                        newRate?.let {
                            val updatedRate =
                                FancashEarnRate(
                                    rate = newRate,
                                    previousRate = originalRate,
                                )

                            when (bet) {
                                is AvailableBet.ParlayBet -> bet.copy(fancashEarnRate = updatedRate)
                                is AvailableBet.StraightBet -> bet.copy(fancashEarnRate = updatedRate)
                            }
                        } ?: bet
                    } else {
                        // Return the bet unchanged if the rate is the same
                        bet
                    }
                }

        return currentData.copy(bets = updatedBets).asDriverOutput()
    }
}
