/*
 * Carries a single flag that tells the status screen whether cancellation succeeded.
 */
package com.welbezo.shared.transactions.model

data class CancelTransactionStatusScreenPayloadData(
  val isSuccess: Boolean,
)
