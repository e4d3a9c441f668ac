/*
 * Holds the referral summary for one campaign: referral counts, settlement details, referees, and
 * the texts for empty, inactive and history states, each defaulted so a bare instance is usable.
 */
package com.welbezo.shared.myreferrals.domain.data.source

import kotlinx.datetime.Instant

data class MyReferralsDomainData(
    val title: String = "Current referrals",
    val maxReferrals: Int = 0,
    val qualifiedReferrals: Int = 0,
    val settlementType: String = "FANCASH",
    val settlementAmount: String = "0.00",
    val settlementTypeDescription: String = "",

    val referees: List<RefereeDomainData> = emptyList(),

    val backgroundHex : String? = null,

    // No Currently Referred Messages
    val noRefereeTitle : String = "",
    val noRefereeMessage : String = "",

    // Bonus Info
    val bonusCampaignId: Int? = null,
    val termsAndConditions: String = "",
    val expirationDate: Instant? = null,
    val promoId: String = "",
    val nextCampaignMessage: String = "",

    val isActiveCampaign: Boolean = false,

    val noActiveCampaignTitle : String = "",
    val noActiveCampaignMessage : String = "",

    val referralHistoryMessage : String = "",

    val hasReferralHistory : Boolean = false
) {
    /**
     * True when the cap is ten or fewer, including the default of zero; for example, 10 shows the
     * bar and 11 hides it.
     */
    fun showStatusBar(): Boolean = maxReferrals <= 10
}
