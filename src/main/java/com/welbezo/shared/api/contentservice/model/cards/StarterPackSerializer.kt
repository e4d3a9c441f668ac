/*
 * Decodes StarterPackResponse from JSON by first looking at the raw element's "type" field and
 * then handing the whole element to the matching subclass serializer. Matching ignores case.
 * Decoding only works through a JSON decoder, because JsonContentPolymorphicSerializer needs the
 * parsed JsonElement. The fallback branch returns the NoResult singleton without reading any
 * fields.
 */
package com.welbezo.shared.api.contentservice.model.cards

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

internal object StarterPackSerializer :
    JsonContentPolymorphicSerializer<StarterPackResponse>(StarterPackResponse::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<StarterPackResponse> {
        // The element must be a JSON object, or jsonObject throws. A missing "type" key yields
        // null through the safe calls. The value is uppercased, so "event" and "Event" both become
        // "EVENT".
        val type =
            element
                .jsonObject["type"]
                ?.jsonPrimitive
                ?.content
                ?.uppercase()

        // The chosen serializer decodes the same element, so
        // {"type":"participants","participants":[...]} is read as ParticipantsStarterPackResponse
        // from its "participants" field.
        return when (type) {
            "EVENT" -> StarterPackResponse.EventStarterPackResponse.serializer()
            "PARTICIPANTS" -> StarterPackResponse.ParticipantsStarterPackResponse.serializer()
            // A missing or unknown type decodes to NoResult; this serializer only reads.
            else ->
                object : KSerializer<StarterPackResponse> {
                    // This descriptor has no elements because deserialize never reads from the
                    // decoder.
                    override val descriptor: SerialDescriptor =
                        buildClassSerialDescriptor("NoResult") {}

                    override fun deserialize(decoder: Decoder): StarterPackResponse =
                        StarterPackResponse.NoResult

                    override fun serialize(encoder: Encoder, value: StarterPackResponse) {
                        throw NotImplementedError("")
                    }
                }
        }
    }
}
