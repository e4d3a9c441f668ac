package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.wallet.domain.model.SavedPaymentsDomainData
import com.welbezo.shared.wallet.domain.model.WalletMethod

/**
 * Returns the saved methods without storing them, unlike applySavedDepositMethods.
 */
suspend fun DefaultWalletDomainActions.savedDepositMethods(
    data: SavedPaymentsDomainData
): List<WalletMethod> = data.savedPaymentMethods
