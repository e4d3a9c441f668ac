/*
 * Fixed set of four debit card type constants, including UNKNOWN.
 */
package com.welbezo.shared.wallet.domain.model

enum class DebitCardType {
    VISA,
    MASTERCARD,
    DISCOVER,
    UNKNOWN
}
