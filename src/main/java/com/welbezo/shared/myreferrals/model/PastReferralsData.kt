/*
 * Wraps the list of past referral cards so they are passed around as one value.
 */
package com.welbezo.shared.myreferrals.model

data class PastReferralsData(
    val cards: List<PastReferralsCardViewData>
)
