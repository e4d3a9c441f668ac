/*
 * Holds one FanCash transaction row as display strings, with a sign indicator derived from the
 * amount.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

internal data class FanCashTransactionsState(
    val transactionTitle: String,
    val transactionAmount: String,
    val transactionDate: String,
    val transactionType: String,
    val transactionIndicator: String = if (transactionAmount.toDouble() < 0) {
        "-"
    } else {
        "+"
    },
)
