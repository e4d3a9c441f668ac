/*
 * Lists the three states a betslip item can be in.
 */
package com.welbezo.shared.betslipdatasource.model

enum class BetslipItemState {
    ACTIVE,
    SUSPENDED,
    CLOSED
}
