/*
 * Lets code that expects a plain callback drive the withdrawal interactor: invoking it forwards
 * the given screen input action to itemSelected unchanged.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.withdrawal.WithdrawalInteractor
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions

/**
 * Reference to WithdrawalInteractor.itemSelected.
 */
class WithdrawalScreenItemSelectedRef(
    private val interactor: WithdrawalInteractor,
) : (WithdrawalScreenInputActions) -> Unit {
    override fun invoke(action: WithdrawalScreenInputActions) {
        interactor.itemSelected(action)
    }
}
