/*
 * Models the play-eligibility reply as a sealed type with two shapes that share the account,
 * segment, last-played and streak fields, and only the ineligible shape adds a required next-reset
 * instant. Decoding chooses the shape from the JSON content through the custom serializer instead
 * of a class discriminator.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable(GetPlayEligibilityResponseSerializer::class)
public sealed interface GetPlayEligibilityResponse {

    @Serializable
    public data class Eligible(

        val eligible: Boolean,

        val accountId: Long,
        val casinoSegment: String,

        @Serializable(with = InstantIso8601Serializer::class)
        val lastPlayed: Instant? = null,

        val playStreak: Int,
    ) : GetPlayEligibilityResponse

    /**
     * Because nextReset has no default, decoding fails when JSON routed to this shape lacks it.
     */
    @Serializable
    public data class Ineligible(

        val eligible: Boolean,
        val accountId: Long,
        val casinoSegment: String,

        @Serializable(with = InstantIso8601Serializer::class)
        val lastPlayed: Instant? = null,

        val playStreak: Int,

        @Serializable(with = InstantIso8601Serializer::class)
        val nextReset: Instant,

        ) : GetPlayEligibilityResponse
}
