/*
 * Lists the three transaction kinds; two are withdrawal variants, as isWithdrawal shows.
 */
package com.welbezo.shared.wallet

enum class CashAtRetailSportsbookTransactionType {
    DEPOSIT,
    WITHDRAWAL_LEGACY,
    WITHDRAWAL_KM,
}
