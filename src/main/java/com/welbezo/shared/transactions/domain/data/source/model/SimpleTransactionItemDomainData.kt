/*
 * Holds one transaction as an immutable record: raw amount and date sit alongside preformatted
 * strings, plus an optional detailed item and step list.
 */
package com.welbezo.shared.transactions.domain.data.source.model

import com.welbezo.shared.models.domain.transactions.TransactionStepDomainData

/**
 * Many fields default to null, so callers may omit them; showCancelButton is nullable but defaults
 * to false.
 */
data class SimpleTransactionItemDomainData(
    val id: Long,
    val transRef: String? = null,
    val transactionType: TransactionType,
    val dateAndPaymentMethod: String,
    val transactionDate: Long,
    val amount: Double,
    val amountDisplay: String,
    val detailedSubTitle: String,
    val isFreeBet: Boolean,
    val status: TransactionLedgerStatus? = null,
    val detailedItem: DetailedTransactionItemDomainData?,
    val gameTitle: String,
    val gateway: String? = null,
    val stepsData: List<TransactionStepDomainData>? = null,
    val transactionCategory: TransactionCategory? = null,
    val showCancelButton: Boolean? = false,
)
