/*
 * Describes one referee and their referral events; unlike the other fields, name defaults to a
 * non-empty string.
 */
package com.welbezo.shared.myreferrals.domain.data.source

data class RefereeDomainData(
    val fanId: String = "",
    val name: String = "Acme Bets User",
    val qualified: Boolean = false,
    val events: List<ReferralEventDomainData> = listOf()
)
