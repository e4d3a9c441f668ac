/*
 * Result of updating a conversion amount: Success, or an Error with a message, where
 * InsufficientBalance also carries the maximum balance in cents.
 */
package com.welbezo.shared.fancashconvertv2.providers

sealed class ConversionAmountUpdateStatus {

    data object Success : ConversionAmountUpdateStatus()

    sealed class Error : ConversionAmountUpdateStatus() {
        abstract val message: String

        data class InsufficientBalance(override val message: String, val maxBalanceCents: Long) :
            Error()

        data class BelowMinimum(override val message: String) :
            Error()
    }
}
