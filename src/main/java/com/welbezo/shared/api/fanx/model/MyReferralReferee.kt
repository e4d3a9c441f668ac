/*
 * Serializable referred fan, with a qualification flag and that fan's referral events.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class MyReferralReferee(
    val fanId: String = "",
    val name: String = "Example Betting User",
    val qualified: Boolean = false,
    val events: List<MyReferralEvent> = emptyList()
)
