/*
 * Converts a withdraw response into a withdrawal request status by matching its status text
 * against two known values.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.api.ats.model.wallet.WithdrawResponse
import com.welbezo.shared.wallet.domain.model.TransactionStatus
import com.welbezo.shared.wallet.domain.model.WithdrawalRequestStatus

// Maps the withdraw response status text to a TransactionStatus; anything unknown counts as failed
internal class CompleteTrustlyTransactionSuspendLambda :
    suspend (WithdrawResponse) -> WithdrawalRequestStatus {

    override suspend fun invoke(response: WithdrawResponse): WithdrawalRequestStatus {
        // A null status becomes "", which matches neither literal and so lands in FAILED; matching
        // is exact and case-sensitive, so "success" is FAILED too.
        val status = when (response.status ?: "") {
            "SUCCESS" -> TransactionStatus.SUCCESS
            "PENDING" -> TransactionStatus.PENDING
            else -> TransactionStatus.FAILED
        }
        // Only the status is taken from the response.
        return WithdrawalRequestStatus(
            status = status,
        )
    }
}
