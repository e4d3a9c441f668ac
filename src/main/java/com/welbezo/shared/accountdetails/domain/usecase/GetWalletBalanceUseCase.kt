package com.welbezo.shared.accountdetails.domain.usecase

import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsBalanceDomainData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

/**
 * A use case that emits the user wallet information.
 */
interface GetWalletBalanceUseCase {
    operator fun invoke(): Flow<LoadedResult<AccountDetailsBalanceDomainData?>>
}
