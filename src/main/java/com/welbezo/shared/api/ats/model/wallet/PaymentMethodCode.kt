/*
 * Enumerates payment method codes, which are encoded and decoded by PaymentMethodCodeSerializer
 * instead of the default enum-name mapping.
 */
package com.welbezo.shared.api.ats.model.wallet

import com.welbezo.shared.api.ats.model.serializer.PaymentMethodCodeSerializer
import kotlinx.serialization.Serializable

@Serializable(with = PaymentMethodCodeSerializer::class)
enum class PaymentMethodCode {
    CARD,
    MAZOOMA,
    TRUSTLY,
    PAYSAFECASH,
    WIRETRANSFER,
    APPLEPAY,
    PAYPAL,
    VENMO,
    SKRILL,
    PAPERCHECK,
    CASHATCAGE,
    UNKNOWN,
}
