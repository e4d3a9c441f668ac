package com.welbezo.shared.transactions.domain.data.source.model

/**
 * Where a transaction came from; anything that is neither sportsbook nor casino is UNKNOWN.
 */
enum class TransactionSource {
    SPORTSBOOK,
    ICASINO,
    UNKNOWN
}

/**
 * Casino and casino credit transactions come from the casino; other categories than sportsbook
 * have no source of their own.
 */
fun TransactionCategory.toSource(): TransactionSource =
    when (this) {
        TransactionCategory.SPORTSBOOK -> TransactionSource.SPORTSBOOK
        TransactionCategory.CASINO, TransactionCategory.CASINO_CREDIT -> TransactionSource.ICASINO
        else -> TransactionSource.UNKNOWN
    }
