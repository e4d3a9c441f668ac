/*
 * Holds the display text for one past referral card, with an optional reward status icon that
 * defaults to null.
 */
package com.welbezo.shared.myreferrals.model

import com.welbezo.shared.commonui.components.TextItemViewData

data class PastReferralsCardViewData(
    val id: Int = 0,
    val name: TextItemViewData,
    val promotionExpirationDate: TextItemViewData,
    val rewardStatus: TextItemViewData,
    val requirementStage: TextItemViewData,
    val rewardStatusIcon: MyReferralsIcon? = null)
