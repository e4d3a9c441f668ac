/*
 * Lists the three states a betslip item can start in, as used for its initialState.
 */
package com.welbezo.shared.betslipdatasource.domain.model

enum class DomainBetslipItemState {
    ACTIVE,
    SUSPENDED,
    CLOSED,
}
