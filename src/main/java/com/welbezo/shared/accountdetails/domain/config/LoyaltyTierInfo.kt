/*
 * Serializable loyalty tier card settings; every property has a default, so decoding input that
 * omits fields yields a disabled MEMBER card with empty texts.
 */
package com.welbezo.shared.accountdetails.domain.config

import kotlinx.serialization.Serializable

/**
 * Only tierLabel and infoText may be null.
 */
@Serializable
data class LoyaltyTierInfo(
    val enabled: Boolean = false,
    val tier: LoyaltyTierType = LoyaltyTierType.MEMBER,
    val imageUrl: String = "",
    val cardTitle: String = "",
    val tierLabel: String? = null,
    val infoText: String? = null,
    val leftButtonText: String = "",
    val rightButtonText: String = "",
    val tierPromotionBottomSheetData: TierPromotionBottomSheetData = TierPromotionBottomSheetData()
)
