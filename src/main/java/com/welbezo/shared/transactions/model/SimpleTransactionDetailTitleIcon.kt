/*
 * Maps a ledger status to a title icon, and only the PENDING and FAILED statuses get an icon.
 */
package com.welbezo.shared.transactions.model

import com.welbezo.shared.transactions.domain.data.source.model.TransactionLedgerStatus

enum class SimpleTransactionDetailTitleIcon {
    PENDING, FAILED;

    companion object {
        /**
         * Returns null for every other status, so callers must handle a missing icon.
         */
        fun toSimpleTransactionDetailTitleIcon(status: TransactionLedgerStatus): SimpleTransactionDetailTitleIcon? =
            when (status) {
                TransactionLedgerStatus.PENDING -> PENDING
                TransactionLedgerStatus.FAILED -> FAILED
                else -> null
            }
    }
}
