package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.wallet.domain.model.WalletDomainData

suspend fun DefaultWalletDomainActions.applyWalletDomainData(data: WalletDomainData) {
    state.availableDepositMethods = data.depositMethods
    state.availableWithdrawalMethods = data.withdrawalMethods
    state.billingDetails = data.billingDetails
    state.profileData = data.profileData
    // applySavedDepositMethods also writes this; the later call wins.
    state.merchantAccountId = data.debitMerchantAccountId
    // New wallet data drops Trustly data from any earlier flow.
    state.resetTrustlyData()
}
