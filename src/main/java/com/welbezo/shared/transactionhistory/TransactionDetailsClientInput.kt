/*
 * Lists every serializable input the transaction details screen can receive: nothing, closing,
 * loading by parent id, requesting or confirming cancellation by external id and gateway, and
 * opening a game play summary.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import kotlinx.serialization.Serializable

@Serializable
sealed class TransactionDetailsClientInput {
    data object None : TransactionDetailsClientInput()

    data object CloseClicked : TransactionDetailsClientInput()

    data class LoadTransaction(val parentId: String) : TransactionDetailsClientInput()

    data class CancelTransaction(val externalId: String, val gateway: String) : TransactionDetailsClientInput()

    data class ConfirmCancelTransaction(val externalId: String, val gateway: String) : TransactionDetailsClientInput()

    data class GamePlaySummaryClick(val casinoGameHistoryParams: CasinoGameHistoryParams) : TransactionDetailsClientInput()
}
