/*
 * Closed set of bet kinds read from API strings through BetTypeSerializer, so a when over BetType
 * is exhaustive without an else branch.
 */
package com.welbezo.shared.api.contentservice.model.mybetsc2

import kotlinx.serialization.Serializable

@Serializable(with = BetTypeSerializer::class)
sealed class BetType {
    @Serializable
    data object Stack : BetType()

    @Serializable
    data object Parlay : BetType()

    @Serializable
    data object Straight : BetType()

    @Serializable
    data object Sgp : BetType()

    // Fallback for unrecognised bet types
    @Serializable
    data object NoResult : BetType()
}
