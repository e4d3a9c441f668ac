/*
 * Reacts to deposit results by refreshing limits in the background two seconds after a successful
 * deposit, but only when a currently held limit belongs to the DEPOSIT super type.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.core.background
import com.welbezo.shared.core.wallet.DepositRequestDelegate
import com.welbezo.shared.core.wallet.DepositResult
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import kotlinx.coroutines.delay

class UpdateLimitsOnDeposit(
    private val actions: LimitsDomainActions
): DepositRequestDelegate {
    override fun invoke(update: DepositResult) {
        if (update is DepositResult.Success) {
            // Only the limits already held are checked, so a user with no deposit-type limit gets
            // no refresh, and results other than Success are ignored.
            val hasDepositLimits = actions.currentLimits.any { it.type.superType == LimitSuperType.DEPOSIT }
            if (hasDepositLimits) {
                // Wait briefly before refreshing the limits after a successful deposit
                background {
                    // delay suspends instead of blocking, so the 2000 ms wait holds only this
                    // background coroutine.
                    delay(2000)
                    actions.refreshLimits()
                }
            }
        }
    }

}
