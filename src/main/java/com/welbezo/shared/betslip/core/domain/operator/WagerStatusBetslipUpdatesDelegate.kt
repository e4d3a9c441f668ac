/*
 * A single-method callback for lists of betslip updates, so lambdas can implement it.
 */
package com.welbezo.shared.betslip.core.domain.operator

import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate

fun interface WagerStatusBetslipUpdatesDelegate {
    fun sendUpdate(updates: List<BetslipUpdate>)
}
