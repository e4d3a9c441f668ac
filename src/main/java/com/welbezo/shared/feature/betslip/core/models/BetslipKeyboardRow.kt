/*
 * Groups the keys of one keyboard row, kept in list order.
 */
package com.welbezo.shared.feature.betslip.core.models

data class BetslipKeyboardRow(
    val buttons: List<BetslipKeyboardButton>
)
