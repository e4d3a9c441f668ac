/*
 * Pairs wallet balances with the fan cash update, each in its own LoadedResult, so their load
 * states are held separately.
 */
package com.welbezo.shared.toolbar

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.fancash.domain.usecase.FanCashUpdate
import com.welbezo.shared.walletbalance.domain.usecase.WalletBalancesDomainData

data class Balance(
    val wallet: LoadedResult<WalletBalancesDomainData>,
    val fancash: LoadedResult<FanCashUpdate>
)
