/*
 * Holds a bet's cash-out status with its current and starting values, either of which may be null.
 */
package com.welbezo.shared.cards.domain.data.source

import com.welbezo.shared.mybets.domain.CashoutStatus

data class MyBetsCashoutSourceData(
    val cashOutValue: Double?,
    val startingCashOutValue: Double?,
    val status: CashoutStatus
)
