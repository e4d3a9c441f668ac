/*
 * Holds an invite's referral code, deeplink destination and human-readable code; serializable with
 * kotlinx.serialization.
 */
package com.welbezo.shared.referafriend.domain.data.source

import kotlinx.serialization.Serializable

@Serializable
data class ReferAFriendInvite(
    val referralCode: String,
    val deeplinkDestination: String,
    val humanReadableReferralCode: String,
)
