/*
 * Applies an authentication update to wallet state. handleUpdate maps the update's isAuthenticated
 * flag onto the authStatus of a WalletStatus.Status, then wraps the copy with asDriverOutput,
 * which emits no follow-up updates. deliveryUpdateType names the WalletStatusUpdate subtype this
 * driver accepts.
 */
package com.welbezo.shared.betslip.core.domain.drivers.wallet

import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.models.WalletAuthStatus
import com.welbezo.shared.betslip.core.domain.models.WalletStatus
import com.welbezo.shared.betslip.core.domain.models.updates.WalletStatusUpdate
import kotlin.reflect.KClass

class WalletAuthenticationStatusDriver : WalletStatusDriver<WalletStatusUpdate.AuthenticationUpdate> {
    override val deliveryUpdateType: KClass<WalletStatusUpdate.AuthenticationUpdate>
        get() = WalletStatusUpdate.AuthenticationUpdate::class

    override fun handleUpdate(
        update: WalletStatusUpdate.AuthenticationUpdate,
        currentData: WalletStatus
    ): DriverOutput<WalletStatusUpdate, WalletStatus> {
        // Any WalletStatus other than Status is returned unchanged, so in that state the
        // authentication update has no effect.
        return when (currentData) {
            is WalletStatus.Status -> {
                val newStatus = if (update.isAuthenticated) WalletAuthStatus.Authenticated else WalletAuthStatus.Unauthenticated
                currentData.copy(authStatus = newStatus).asDriverOutput()
            }
            else -> currentData.asDriverOutput()
        }
    }
}
