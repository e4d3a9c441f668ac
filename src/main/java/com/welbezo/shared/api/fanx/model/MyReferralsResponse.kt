/*
 * Holds a referral summary decoded by kotlinx.serialization: referral counts, settlement details,
 * the referee list, campaign state and the texts shown when there are no referees or no active
 * campaign.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON body that lacks any key still decodes; expires is parsed
 * into an Instant, while nextPromoStartDate stays unparsed text.
 */
@Serializable
data class MyReferralsResponse(
    val maxReferrals: Int? = 0,
    val qualifiedReferrals: Int? = 0,
    val settlementType: String? = "FANCASH",
    val settlementTypeDescription: String? = "",
    val settlementAmount: String? = "0.00",
    val referees: List<MyReferralReferee> = emptyList(),
    val termsAndConditions: String? = "",
    val noRefereeTitle: String? = "",
    val noRefereeMessage: String? = "",
    val bonusCampaignId: Int? = null,
    val expires: Instant? = null,
    val promoId: String? = "",
    val nextPromoStartDate: String? = "",
    val isActiveCampaign: Boolean = false,
    val noActiveCampaignTitle: String? = "",
    val noActiveCampaignMessage: String? = "",
    val referralHistoryMessage: String = "",
    val hasReferralHistory: Boolean = false
)
