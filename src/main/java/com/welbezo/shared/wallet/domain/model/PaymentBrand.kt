/*
 * Lists payment brands, each paired with a fixed string.
 */
package com.welbezo.shared.wallet.domain.model

enum class PaymentBrand(val brand: String) {
    PAYPAL("PAYPAL"),
    /**
     * This string drops the underscore from the constant name, as APPLE_PAY's does.
     */
    PAYSAFE_CASH("PAYSAFECASH"),
    MAZOOMA("MAZOOMA"),
    CARD("CARD"),
    APPLE_PAY("APPLEPAY"),
    PAYSAFE("PAYSAFE"),
    SKRILL("SKRILL"),
    VENMO("VENMO"),
    TRUSTLY("TRUSTLY")
}
