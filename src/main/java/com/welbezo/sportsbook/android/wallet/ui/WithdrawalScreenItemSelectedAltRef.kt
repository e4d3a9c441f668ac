/*
 * Adapts a withdrawal interactor to the function type that takes withdrawal screen input actions,
 * so each invocation hands its action straight to itemSelected.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.withdrawal.WithdrawalInteractor
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions

/**
 * Reference to WithdrawalInteractor.itemSelected.
 */
class WithdrawalScreenItemSelectedAltRef(
    private val interactor: WithdrawalInteractor,
) : (WithdrawalScreenInputActions) -> Unit {
    override fun invoke(action: WithdrawalScreenInputActions) {
        interactor.itemSelected(action)
    }
}
