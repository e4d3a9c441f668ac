/*
 * Serializable record of one referral event, whether it completed and when.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * completedTime is read and written as an ISO-8601 instant, and is null when absent.
 */
@Serializable
data class MyReferralEvent(
    val type: String = "",
    val completed: Boolean = false,
    @Serializable(with = InstantIso8601Serializer::class)
    val completedTime: Instant? = null,
    val name: String = "",
)
