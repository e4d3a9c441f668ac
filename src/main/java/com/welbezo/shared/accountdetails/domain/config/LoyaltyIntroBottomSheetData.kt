/*
 * Serializable bottom sheet content with a multi-line title; every field defaults to empty, so
 * missing keys still decode.
 */
package com.welbezo.shared.accountdetails.domain.config

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyIntroBottomSheetData(
    val title: List<String> = emptyList(),
    val subtitle: String = "",
    val buttonText: String = "",
    val backgroundImageUrl: String = "",
)
