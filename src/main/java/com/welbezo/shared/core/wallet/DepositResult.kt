/*
 * Deposit outcome reported to delegates; the singleton Success is its only case.
 */
package com.welbezo.shared.core.wallet

sealed class DepositResult {
    data object Success : DepositResult()
}
