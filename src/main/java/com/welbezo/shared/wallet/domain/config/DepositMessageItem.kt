/*
 * Serializable pairing of a deposit payment method type with its text.
 */
package com.welbezo.shared.wallet.domain.config

import kotlinx.serialization.Serializable

@Serializable
data class DepositMessageItem(
    val type: DepositMessagePaymentMethodType,
    val text: String,
)
