/*
 * Declares a generic contract that builds wallet card view data from a loaded, possibly null
 * balance. It attaches deposit and withdraw actions that share one caller-chosen type T.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsBalanceDomainData
import com.welbezo.shared.accountdetails.model.WalletCardViewData
import com.welbezo.shared.core.LoadedResult

interface WalletViewDataProvider {
    operator fun <T : Any?> invoke(
        walletBalance: LoadedResult<AccountDetailsBalanceDomainData?>,
        depositClickAction: T,
        withdrawClickAction: T,
    ): WalletCardViewData<T>
}
