/*
 * Builds a wallet card's view data, keyed to TransactionHistoryClientInput, from a fund type plus
 * results for the wallet balances and wager stats.
 */
package com.welbezo.shared.transactionhistory.provider

import com.welbezo.shared.accountdetails.domain.data.model.AccountDetailsWagerStats
import com.welbezo.shared.accountdetails.model.WalletCardViewData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.transactionhistory.TransactionHistoryClientInput
import com.welbezo.shared.transactions.model.TransactionFundType
import com.welbezo.shared.walletbalance.domain.usecase.WalletBalancesDomainData

interface WalletTransactionViewDataProvider {
    /**
     * Takes the LoadedResult wrappers rather than unwrapped values, so the card is built from
     * whatever load state each source is in.
     */
    operator fun invoke(
        transactionFundType: TransactionFundType,
        walletBalance: LoadedResult<WalletBalancesDomainData>,
        wagerStats: LoadedResult<AccountDetailsWagerStats>
    ): WalletCardViewData<TransactionHistoryClientInput>
}
