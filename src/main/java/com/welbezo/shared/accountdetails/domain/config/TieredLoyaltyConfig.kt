/*
 * Describes the tiered loyalty settings that kotlinx serialization reads and writes.
 */
package com.welbezo.shared.accountdetails.domain.config

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input missing any key still decodes, and the no-argument value
 * is disabled with no tiers.
 */
@Serializable
data class TieredLoyaltyConfig(
    val enabled: Boolean = false,
    val tiers: List<LoyaltyTierInfo> = emptyList(),
    val qfcBottomSheetData: QfcBottomSheetData = QfcBottomSheetData(),
    val loyaltyIntroBottomSheetData: LoyaltyIntroBottomSheetData = LoyaltyIntroBottomSheetData(),
    val qfcInfoUrl: String = "",
)
