/*
 * Failure categories that a CashoutError can carry.
 */
package com.welbezo.shared.cashout.domain.repository

enum class CashoutErrorType {
    SUSPENDED_BET,
    CLOSED_BET,
    GEO,
    INVALID_PRICE,
    UNKNOWN_ERROR,
}
