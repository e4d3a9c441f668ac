package com.welbezo.shared.accountdetails.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * A use case that emits the user wallet information.
 */
interface GetWalletBalanceUseCase {
    /**
     * Star-projected, so emitted values reach collectors as Any?.
     */
    operator fun invoke(): Flow<*>
}
