package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

/**
 * Represents a betslip item, example:
 * {
 *   "selectionId": "20970362511593",
 *   "isMainline": true
 * }
 */
@Serializable
data class BetslipIdItemData(
    val selectionId: String,
    val isMainline: Boolean
)
