package com.welbezo.shared.betslip.core.domain.models

/**
 * Domain model for a list of domain available bet items and the domain betslip tabs configured
 * for this list of bets.
 */
data class AvailableDomainBets(
    val betslipItems: List<DomainBetslipItem>,
    val betslipTabs: List<DomainBetslipTab> = listOf()
)
