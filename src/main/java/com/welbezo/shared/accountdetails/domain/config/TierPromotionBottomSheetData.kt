/*
 * Serializable content for a tier promotion bottom sheet: a list of title strings, two image URLs
 * and two button labels, each empty when missing from input.
 */
package com.welbezo.shared.accountdetails.domain.config

import kotlinx.serialization.Serializable

@Serializable
data class TierPromotionBottomSheetData(
    val title: List<String> = emptyList(),
    val buttonText: String = "",
    val backgroundImageUrl: String = "",
    val centerImageUrl: String = "",
    val rightButtonText: String = ""
)
