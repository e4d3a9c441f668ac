/*
 * Holds a list of domain betslip items, kept in the order given.
 */
package com.welbezo.shared.betslip.core.domain.customers

import com.welbezo.shared.betslip.core.domain.models.DomainBetslipItem

class AvailableCustomerDomainBets(
    val bets: List<DomainBetslipItem>
)
