/*
 * Groups a label, payment kind, its text form and an optional gateway.
 */
package com.welbezo.shared.transactions.model

data class PaymentViewData(
    val label: String,
    val type: PaymentType,
    val typeString: String,
    val gateway: String? = null
)
