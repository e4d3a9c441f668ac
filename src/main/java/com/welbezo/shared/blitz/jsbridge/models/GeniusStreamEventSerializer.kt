/*
 * Chooses how to decode a Genius stream JSON object by reading its "eventType" string, so each
 * known type becomes its matching GeniusStreamEvents subtype. Any other or absent type decodes to
 * NoEvent instead of raising an error.
 */
package com.welbezo.shared.blitz.jsbridge.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object GeniusStreamEventSerializer : JsonContentPolymorphicSerializer<GeniusStreamEvents>(GeniusStreamEvents::class) {
    /**
     * The type is uppercased before matching, so "multibet-event" and "MultiBet-Event" both select
     * the first branch; a missing "eventType" key gives null and falls through to else.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<GeniusStreamEvents> =
        when (element.jsonObject["eventType"]?.jsonPrimitive?.content?.uppercase()) {
            "MULTIBET-EVENT" -> GeniusStreamEvents.BetslipStreamEvent.serializer()
            "BETSLIP-CONTAINER-DIMENSIONS" -> GeniusStreamEvents.BetslipContainerDimensions.serializer()
            else -> object : KSerializer<GeniusStreamEvents> {
                override val descriptor: SerialDescriptor = buildClassSerialDescriptor("NoResult") { }
                override fun serialize(encoder: Encoder, value: GeniusStreamEvents) = throw NotImplementedError("")
                // The payload is ignored here, so an unrecognised type such as "PING" yields the
                // NoEvent object.
                override fun deserialize(decoder: Decoder): GeniusStreamEvents = GeniusStreamEvents.NoEvent
            }
        }
}
