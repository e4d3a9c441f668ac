/*
 * Holds a list of available bets, kept in the order it was built with.
 */
package com.welbezo.shared.betslip.core.domain.customers

import com.welbezo.shared.betslip.core.domain.models.AvailableBet

class AvailableCustomerBets(
    val bets: List<AvailableBet>
)
