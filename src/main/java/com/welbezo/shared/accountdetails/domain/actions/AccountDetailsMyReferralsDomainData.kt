/*
 * Carries referral progress, qualified referrals against maxCount, with an optional colour and
 * registrations flag.
 */
package com.welbezo.shared.accountdetails.domain.actions

data class AccountDetailsMyReferralsDomainData(
    val qualifiedReferrals: Int,
    val maxCount: Int,
    val completedColorHex: String?,
    val hasRegistrations: Boolean = false
)
