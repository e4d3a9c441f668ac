/*
 * Exposes the withdrawal interactor as a function from withdrawal screen input actions to Unit,
 * passing each action directly to itemSelected with no filtering.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.withdrawal.WithdrawalInteractor
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions

/**
 * Reference to WithdrawalInteractor.itemSelected.
 */
class WithdrawalInteractorItemSelectedRef(
    private val interactor: WithdrawalInteractor,
) : (WithdrawalScreenInputActions) -> Unit {
    override fun invoke(action: WithdrawalScreenInputActions) {
        interactor.itemSelected(action)
    }
}
