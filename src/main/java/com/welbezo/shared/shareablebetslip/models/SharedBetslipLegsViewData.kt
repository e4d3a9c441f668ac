/*
 * Wraps the ordered list of shared-betslip legs as one serializable value.
 */
package com.welbezo.shared.shareablebetslip.models

import kotlinx.serialization.Serializable

@Serializable
data class SharedBetslipLegsViewData(
    val legs: List<SharedBetslipLegViewData>
)
