/*
 * Holds a cached self-exclusion end date as display text plus an Instant, serialized as ISO-8601
 * text.
 */
package com.welbezo.shared.responsiblegaming.domain.actions

import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer

@Serializable
data class SelfExclusionEndDate(
    val stringValue: String,
    @Serializable(with = InstantIso8601Serializer::class)
    val instantValue: Instant
)
