/*
 * Wraps the withdrawal interactor as a callable object whose invoke passes every withdrawal screen
 * input action directly to itemSelected and returns nothing.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.withdrawal.WithdrawalInteractor
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions

/**
 * Reference to WithdrawalInteractor.itemSelected.
 */
class WithdrawalScreenItemSelectedThirdRef(
    private val interactor: WithdrawalInteractor,
) : (WithdrawalScreenInputActions) -> Unit {
    override fun invoke(action: WithdrawalScreenInputActions) {
        interactor.itemSelected(action)
    }
}
