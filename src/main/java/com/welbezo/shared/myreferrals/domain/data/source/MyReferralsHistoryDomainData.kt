/*
 * Bundles referral history totals with per-referee cards; defaults give zero counts, empty amount
 * strings and no cards.
 */
package com.welbezo.shared.myreferrals.domain.data.source

data class MyReferralsHistoryDomainData(
    val totalCompletedReferrals: Int = 0,
    val totalReferralElements: Int = 0,
    val totalFanCashEarned: String = "",
    val totalRewardsEarned: String = "",
    val cards: List<HistoricalRefereeDomainData> = listOf()
)
