/*
 * Holds a shareable betslip's legs and an optional sharedFrom value, which defaults to null.
 */
package com.welbezo.shared.domain.shareablebetslip.models

import kotlinx.serialization.Serializable

@Serializable
data class ShareableBetslipData(
    val legs: List<ShareableBetLegData>,
    val sharedFrom: String? = null
)
