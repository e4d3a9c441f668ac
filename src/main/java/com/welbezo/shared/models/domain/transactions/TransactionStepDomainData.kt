/*
 * Immutable record of one transaction step; the description may be omitted and then defaults to
 * null.
 */
package com.welbezo.shared.models.domain.transactions

data class TransactionStepDomainData (
    val id: String,
    val transactionType: String,
    val completionDate: String,
    val status: TransactionStepStatusDomainData,
    val description: String? = null
)
