/*
 * Sealed button input type whose only case is the singleton Done.
 */
package com.welbezo.shared.transactions.model

sealed class CancelTransactionStatusActionInput {
  object Done : CancelTransactionStatusActionInput()
}
