/*
 * Serializable bar state: a count of filled sections out of a total, with hex colors for filled
 * and unfilled sections.
 */
package com.welbezo.shared.myreferrals.model

import kotlinx.serialization.Serializable

@Serializable
data class StatusBarViewData(
    val filledSections: Int,
    val filledSectionColorHex: String,
    val totalSections: Int,
    val unfilledSectionColorHex: String
)
