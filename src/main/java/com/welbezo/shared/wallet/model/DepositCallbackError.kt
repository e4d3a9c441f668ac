/*
 * Wraps the possibly null message carried by a deposit callback error.
 */
package com.welbezo.shared.wallet.model

data class DepositCallbackError(val message: String?)
