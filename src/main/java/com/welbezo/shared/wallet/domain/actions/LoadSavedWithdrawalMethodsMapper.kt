package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.wallet.domain.model.SavedPaymentsDomainData
import com.welbezo.shared.wallet.domain.model.WalletMethod

internal class LoadSavedWithdrawalMethodsMapper {

    /**
     * Returns the saved methods list as is, with no filtering or reordering.
     */
    suspend operator fun invoke(data: SavedPaymentsDomainData): List<WalletMethod> =
        data.savedPaymentMethods
}
