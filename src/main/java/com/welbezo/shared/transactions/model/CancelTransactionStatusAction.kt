/*
 * Sealed set of cancel status actions with two singleton cases, None and Dismiss.
 */
package com.welbezo.shared.transactions.model

sealed class CancelTransactionStatusAction {
  object None : CancelTransactionStatusAction()
  object Dismiss : CancelTransactionStatusAction()
}
