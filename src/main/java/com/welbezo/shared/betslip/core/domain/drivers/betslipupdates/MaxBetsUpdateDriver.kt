/*
 * Handles a max-bets update by asking, through the injected callback, for a flyer catalog holding
 * only the show-max-bets-modal flyer. The inventory passed in is returned as is, so the update
 * shows up only as that side effect.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates

import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.models.updates.AsynchronousSideEffect
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.store.AvailableBetFlyer
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.betslip.core.domain.store.FlyerCatalog
import com.welbezo.shared.core.extensions.asList
import kotlin.reflect.KClass

class MaxBetsUpdateDriver(
    private val asyncSideEffect: (AsynchronousSideEffect) -> Unit = { _ -> }
) : BetslipUpdateDriver<BetslipUpdate.MaxBetsUpdate> {

    override val deliveryUpdateType: KClass<BetslipUpdate.MaxBetsUpdate> = BetslipUpdate.MaxBetsUpdate::class

    override fun handleUpdate(
        update: BetslipUpdate.MaxBetsUpdate,
        currentData: AvailableBetsInventory
    ): DriverOutput<BetslipUpdate, AvailableBetsInventory> {
        val sendBetslipFlyerUpdate = AsynchronousSideEffect.SendFlyerCatalog(
            FlyerCatalog(AvailableBetFlyer.ShowMaxBetsModal.asList())
        )

        // The default callback ignores every effect, so with no callback supplied this handler
        // does nothing visible.
        asyncSideEffect(sendBetslipFlyerUpdate)

        return currentData.asDriverOutput()
    }
}
