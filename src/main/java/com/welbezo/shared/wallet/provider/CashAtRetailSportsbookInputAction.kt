/*
 * Enumerates the user inputs the cash-at-retail screen feeds its handler.
 */
package com.welbezo.shared.wallet.provider

sealed class CashAtRetailSportsbookInputAction {
    object None : CashAtRetailSportsbookInputAction()
    object BackClicked : CashAtRetailSportsbookInputAction()

    /**
     * Deprecated with an empty message, so callers get a warning with no named replacement.
     */
    @Deprecated("")
    object DoneClicked : CashAtRetailSportsbookInputAction()
    object ContinueClicked : CashAtRetailSportsbookInputAction()
    object WithdrawalBalanceClicked : CashAtRetailSportsbookInputAction()
    data class LocationSelected(val locationIndex: Int) : CashAtRetailSportsbookInputAction()
    data class StateSelected(val state: String) : CashAtRetailSportsbookInputAction()
}
