/*
 * Describes one refund entry: its id, name, status, payment method, card type, amount as a Double,
 * gateway and brand.
 */
package com.welbezo.shared.wallet.domain.model

data class RefundData(
    val id: String,
    val name: String,
    val status: RefundDomainStatus,
    val type: PaymentMethodType,
    val cardType: DebitCardType,
    val amount: Double,
    val gateway: String,
    val brand: PaymentBrand,
)
