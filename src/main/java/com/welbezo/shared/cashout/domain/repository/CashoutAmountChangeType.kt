/*
 * Three labels for how a cashout amount changed between updates.
 */
package com.welbezo.shared.cashout.domain.repository

enum class CashoutAmountChangeType {
    INCREASE,
    DECREASE,
    NONE,
}
