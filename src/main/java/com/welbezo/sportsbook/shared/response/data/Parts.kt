/*
 * Serializable holder for a list of BetPart entries; betPart has no default, so decoding fails
 * when it is absent.
 */
package com.welbezo.sportsbook.shared.response.data

import kotlinx.serialization.Serializable

@Serializable
data class Parts(
    val betPart: List<BetPart>
)
