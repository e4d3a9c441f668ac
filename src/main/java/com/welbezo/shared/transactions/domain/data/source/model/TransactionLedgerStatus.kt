package com.welbezo.shared.transactions.domain.data.source.model

/**
 * Status of one ledger entry of a transaction.
 */
enum class TransactionLedgerStatus {
    PENDING,
    COMPLETED,
    FAILED,
    CANCELED,
    VOIDED
}
