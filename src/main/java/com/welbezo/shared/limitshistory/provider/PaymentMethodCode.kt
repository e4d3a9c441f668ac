/*
 * Payment method kinds for history entries, with UNKNOWN for any other method.
 */
package com.welbezo.shared.limitshistory.provider

enum class PaymentMethodCode {
    CARD, MAZOOMA, TRUSTLY, PAYSAFECASH, WIRETRANSFER, APPLEPAY, PAYPAL, VENMO, SKRILL,
    PAPERCHECK, CASHATCAGE, UNKNOWN
}
