package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.wallet.domain.model.SavedPaymentsDomainData

suspend fun DefaultWalletDomainActions.applySavedDepositMethods(data: SavedPaymentsDomainData) {
    // Shares merchantAccountId with applyWalletDomainData; the later call overwrites it.
    state.merchantAccountId = data.debitMerchantId
    state.depositMethods = data.savedPaymentMethods
}
