/*
 * Contract for cancelling a withdrawal by external id and gateway, reporting success as a Boolean.
 */
package com.welbezo.shared.transactions.domain.data.source.usecase

interface CancelWithdrawalUseCase {
    suspend operator fun invoke(
        externalId: String,
        gateway: String
    ): Boolean
}
