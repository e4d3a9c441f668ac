/*
 * Enumerates deposit payment method types, serialized through
 * DepositMessagePaymentMethodTypeSerializer instead of the built-in enum serializer.
 */
package com.welbezo.shared.wallet.domain.config

import com.welbezo.shared.wallet.domain.serializer.DepositMessagePaymentMethodTypeSerializer

import kotlinx.serialization.Serializable

@Serializable(with = DepositMessagePaymentMethodTypeSerializer::class)
enum class DepositMessagePaymentMethodType {
    DEBIT,
    BANK_TRANSFER,
    WIRE_TRANSFER,
    VENMO,
    PAYPAL,
    PAYSAFE,
    APPLE_PAY,
    SKRILL,
    PAPERCHECK,
    CASH_AT_RETAIL,
    TRUSTLY,
    /**
     * Declared last, so its ordinal is 11.
     */
    UNKNOWN,
}
