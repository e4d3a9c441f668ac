/*
 * Serializable wallet response wrapping a nullable list of Limit entries, so null stays distinct
 * from empty.
 */
package com.welbezo.sportsbook.shared.response.wallet

import kotlinx.serialization.Serializable

@Serializable
data class BrandLimits(
    val limits: List<Limit>?
)
