/*
 * Lists payment method kinds as constants, including an UNKNOWN member.
 */
package com.welbezo.shared.transactions.model

enum class PaymentType {
    PAYSAFECASH,
    SIGHTLINE,
    SKRILL,
    PAYSAFE,
    MAZOOMA,
    CARD,
    APPLEPAY,
    PAYPAL,
    VENMO,
    WIRETRANSFER,
    PAPERCHECKS,
    UNKNOWN
}
