/*
 * Holds a payment source's status as a raw string that is null by default.
 */
package com.welbezo.shared.wallet.domain.model

data class PaymentSourceData(
    val status: String? = null,
)
