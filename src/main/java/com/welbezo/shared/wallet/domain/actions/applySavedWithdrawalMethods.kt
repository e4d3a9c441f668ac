package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.wallet.domain.model.SavedPaymentsDomainData

suspend fun DefaultWalletDomainActions.applySavedWithdrawalMethods(data: SavedPaymentsDomainData) {
    // Sets only the methods; the merchant account id is left unchanged.
    state.withdrawMethods = data.savedPaymentMethods
}
