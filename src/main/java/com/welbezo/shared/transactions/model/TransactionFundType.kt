package com.welbezo.shared.transactions.model

/**
 * Fund types, each with the fund type params it stands for.
 */
enum class TransactionFundType(val fundTypeParams: List<String>) {
    /**
     * "FREEBET" is listed here as well, so it belongs to two types.
     */
    CASH(listOf("CASH", "CREDIT", "CREDIT_CARD", "DEPOSIT",  "FREEBET", "FREE_SPIN", "GAMES", "GAMES_BONUS", "GAMES_BONUS_DEPOSIT", "GAMES_BONUS_WINNINGS")),
    BONUS(listOf("BONUS")),
    FREEBET(listOf("FREEBET")),
    CASINO_CREDIT(listOf("CASINO_CREDIT"));

    /**
     * Comma-joined with no spaces.
     */
    val fundTypes: String
        get() = fundTypeParams.joinToString(separator = ",")
}
