/*
 * Holds one transaction list entry: preformatted display strings, its typed kind and status, the
 * creation time as an Instant, and the linked detailed item carried along with it.
 */
package com.welbezo.shared.transactions.domain.data.source.model

import kotlinx.datetime.Instant

data class SimpleFancashTransactionItemDomainData(
    val id: String,
    val transactionType: FancashTransactionType,
    val dateAndPaymentMethod: String,
    val createdDate: Instant,
    val amountDisplay: String,
    val detailedItem: DetailedFancashTransactionItemDomainData,
    val transactionStatus: FancashTransactionStatusType,
    val ledgerEntryDescription: String,
)
