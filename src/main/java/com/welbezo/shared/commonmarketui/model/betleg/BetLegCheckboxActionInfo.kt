/*
 * Serializable pair of ids plus a checkbox status; every field has a default, so absent keys still
 * decode.
 */
package com.welbezo.shared.commonmarketui.model.betleg

import kotlinx.serialization.Serializable

@Serializable
data class BetLegCheckboxActionInfo(
    val primaryId: String = "",
    val secondaryId: String = "",
    val status: BetLegCheckboxStatus = BetLegCheckboxStatus.NONE
)
