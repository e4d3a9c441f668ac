/*
 * Adapts the cash-at-retail interactor into a one-argument function, so callers that hold only a
 * function type can send each input action straight to itemSelected.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.CashAtRetailSportsbookInteractor
import com.welbezo.shared.wallet.provider.CashAtRetailSportsbookInputAction

/**
 * Reference to CashAtRetailSportsbookInteractor.itemSelected.
 */
class CashAtRetailItemSelectedRef(
    private val interactor: CashAtRetailSportsbookInteractor,
) : (CashAtRetailSportsbookInputAction) -> Unit {
    override fun invoke(action: CashAtRetailSportsbookInputAction) {
        interactor.itemSelected(action)
    }
}
