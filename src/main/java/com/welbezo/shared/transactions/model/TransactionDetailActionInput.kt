/*
 * Groups the inputs for a transaction's detail actions as one closed, serializable hierarchy, so a
 * `when` over it can cover every case exhaustively.
 */
package com.welbezo.shared.transactions.model

import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import kotlinx.serialization.Serializable

/**
 * Input for the actions available on a transaction's details.
 */
@Serializable
sealed class TransactionDetailActionInput {
    @Serializable
    data class CancelTransaction(
        val externalId: String,
        val gateway: String,
    ): TransactionDetailActionInput()

    /**
     * Uses the same `externalId` key as `CancelTransaction`, but carries a `method` rather than a
     * `gateway`.
     */
    @Serializable
    data class ConfirmCancelTransaction(
        val externalId: String,
        val method: String,
    ): TransactionDetailActionInput()

    @Serializable
    data class GamePlaySummaryClick(
        val casinoGameHistoryParams: CasinoGameHistoryParams,
    ): TransactionDetailActionInput()

    /**
     * A singleton with no fields, so it serializes as its type tag alone.
     */
    @Serializable
    data object None : TransactionDetailActionInput()
}
