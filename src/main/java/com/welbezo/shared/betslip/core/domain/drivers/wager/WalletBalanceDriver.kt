/*
 * Sets the wallet of a full wager status to Available, using the balance from a
 * WalletBalanceUpdate. It implements handleUpdate directly rather than through the authenticated
 * base, yet keeps the same rule that a non-full status passes through unchanged.
 */
package com.welbezo.shared.betslip.core.domain.drivers.wager

import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.models.WagerBetWalletStatus
import com.welbezo.shared.betslip.core.domain.models.WagerStatus
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import kotlin.reflect.KClass

public class WalletBalanceDriver : WagerStatusUpdateDriver<WagerStatusUpdate.WalletBalanceUpdate> {

    override val deliveryUpdateType: KClass<WagerStatusUpdate.WalletBalanceUpdate> =
        WagerStatusUpdate.WalletBalanceUpdate::class

    override fun handleUpdate(
        update: WagerStatusUpdate.WalletBalanceUpdate,
        currentData: WagerStatus
    ): DriverOutput<WagerStatusUpdate, WagerStatus> {
        // Each balance update replaces the whole wallet field with a new Available value, so the
        // last update received wins.
        return when (currentData) {
            is WagerStatus.Status -> currentData
                .copy(wallet = WagerBetWalletStatus.Available(update.balance))
                .asDriverOutput()
            else -> currentData.asDriverOutput()
        }
    }
}
