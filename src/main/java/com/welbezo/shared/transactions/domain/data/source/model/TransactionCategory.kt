/*
 * Twelve transaction categories that kotlinx.serialization can encode, each by its constant name.
 */
package com.welbezo.shared.transactions.domain.data.source.model

import kotlinx.serialization.Serializable

@Serializable
enum class TransactionCategory {
    SPORTSBOOK,
    CASINO,
    CASINO_CREDIT,
    BONUS,
    WITHDRAWAL,
    DEPOSIT,
    FANCASH,
    MANUAL_CORRECTION,
    REFUND,
    REFUND_DEPOSIT,
    RETAIL,
    OTHER
}
