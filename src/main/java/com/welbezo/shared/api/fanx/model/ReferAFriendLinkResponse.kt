/*
 * Referral link payload; no field has a default, so decoding requires all three.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class ReferAFriendLinkResponse(
    val referralCode: String,
    val deeplinkDestination: String,
    val humanReadableReferralCode: String
)
