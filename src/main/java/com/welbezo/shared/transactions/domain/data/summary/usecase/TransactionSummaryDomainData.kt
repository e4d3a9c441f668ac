/*
 * Groups the transaction summary into seven items: wagered, wins, losses, cashout, voided, net and
 * fancash.
 */
package com.welbezo.shared.transactions.domain.data.summary.usecase

/**
 * Each field holds its own item, and nothing here computes net from the other fields.
 */
data class TransactionSummaryDomainData (
  val wagered: TransactionSummaryItemDomainData,
  val wins: TransactionSummaryItemDomainData,
  val losses: TransactionSummaryItemDomainData,
  val cashout: TransactionSummaryItemDomainData,
  val voided: TransactionSummaryItemDomainData,
  val net: TransactionSummaryItemDomainData,
  val fancash: TransactionSummaryItemDomainData,
)
