/*
 * Declares the contract for building the wallet card from a fund type plus balance and wager
 * results. DefaultWalletV2ViewDataProvider implements it and returns Error(Unit) unless the
 * balance has loaded. Because invoke is an operator, an instance can be called like a function.
 */
package com.welbezo.shared.transactions.providers

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.domain.data.model.AccountDetailsWagerStats
import com.welbezo.shared.accountdetails.model.WalletCardViewData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.transactions.model.TransactionFundType
import com.welbezo.shared.walletbalance.domain.usecase.WalletBalancesDomainData

interface WalletV2ViewDataProvider {
    operator fun invoke(
        transactionFundType: TransactionFundType,
        walletBalance: LoadedResult<WalletBalancesDomainData>,
        wagerStats: LoadedResult<AccountDetailsWagerStats>,
    ): ViewState<WalletCardViewData<AccountDetailsV2ClientInput>, Unit>
}
