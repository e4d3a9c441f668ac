/*
 * Maps a ledger status onto a serializable icon enum, so only completed and failed entries get a
 * title icon.
 */
package com.welbezo.shared.transactions.model

import com.welbezo.shared.transactions.domain.data.source.model.TransactionLedgerStatus
import kotlinx.serialization.Serializable

@Serializable
enum class TransactionLedgerStatusIcon {
    COMPLETED,
    FAILED;

    internal companion object {
        /**
         * Every status other than COMPLETED or FAILED returns null.
         */
        fun toSimpleTransactionDetailTitleIcon(status: TransactionLedgerStatus): TransactionLedgerStatusIcon? =
            when (status) {
                TransactionLedgerStatus.COMPLETED -> COMPLETED
                TransactionLedgerStatus.FAILED -> FAILED
                else -> null
            }
    }
}
