/*
 * A sealed set of stream events, serialized as a whole by a custom serializer, with
 * payload-carrying cases and one empty case.
 */
package com.welbezo.shared.blitz.jsbridge.models

import kotlinx.serialization.Serializable

@Serializable(with = GeniusStreamEventSerializer::class)
sealed class GeniusStreamEvents {
    @Serializable
    data class BetslipContainerDimensions(val payload: BetslipContainerDimensionsPayload) : GeniusStreamEvents()


    @Serializable
    data class BetslipStreamEvent(@Serializable(with = MultiBetEventSerializer::class )val payload: MultiBetEvent) : GeniusStreamEvents()

    @Serializable
    data object NoEvent : GeniusStreamEvents()
}
