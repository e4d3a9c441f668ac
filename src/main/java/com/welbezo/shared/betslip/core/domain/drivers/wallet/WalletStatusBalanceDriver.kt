/*
 * Applies a wallet balance update. When the current state is WalletStatus.Status, handleUpdate
 * replaces its wallet field with Available holding the update's balance. Other states pass through
 * unchanged. Output comes from asDriverOutput, so no further updates are emitted.
 */
package com.welbezo.shared.betslip.core.domain.drivers.wallet

import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.models.WalletBalanceStatus
import com.welbezo.shared.betslip.core.domain.models.WalletStatus
import com.welbezo.shared.betslip.core.domain.models.updates.WalletStatusUpdate
import kotlin.reflect.KClass

class WalletStatusBalanceDriver : WalletStatusDriver<WalletStatusUpdate.WalletBalanceUpdate> {
    override val deliveryUpdateType: KClass<WalletStatusUpdate.WalletBalanceUpdate>
        get() = WalletStatusUpdate.WalletBalanceUpdate::class

    override fun handleUpdate(
        update: WalletStatusUpdate.WalletBalanceUpdate,
        currentData: WalletStatus
    ): DriverOutput<WalletStatusUpdate, WalletStatus> {
        return when (currentData) {
            is WalletStatus.Status -> {
                // The previous wallet value is replaced by Available whatever kind it was.
                val newStatus = WalletBalanceStatus.Available(update.balance)
                currentData.copy(wallet = newStatus).asDriverOutput()
            }
            else -> currentData.asDriverOutput()
        }
    }
}
