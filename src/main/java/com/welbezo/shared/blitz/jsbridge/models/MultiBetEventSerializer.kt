/*
 * Turns bridge JSON into a MultiBetEvent. selectDeserializer reads only the command field to
 * choose a subtype serializer, and that serializer then decodes the whole object; a command that
 * matches nothing goes to a private serializer that yields NoEvent.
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

/**
 * Picks the event type from the upper-cased "command" field; a missing or
 * unknown command decodes to [MultiBetEvent.NoEvent].
 */
internal object MultiBetEventSerializer :
    JsonContentPolymorphicSerializer<MultiBetEvent>(MultiBetEvent::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<MultiBetEvent> {
        // Upper-casing makes "addToBetslip" match "ADDTOBETSLIP". A non-object element, or a
        // command that is an object or array, makes these accessors throw rather than fall back to
        // NoEvent.
        val command = element.jsonObject["command"]?.jsonPrimitive?.content?.uppercase()
        return when (command) {
            "ADDTOBETSLIP" -> MultiBetEvent.AddToBetslip.serializer()
            "OPENBETSLIP" -> MultiBetEvent.OpenBetslip.serializer()
            "CLOSEBETSLIP" -> MultiBetEvent.CloseBetslip.serializer()
            else -> NoEventSerializer()
        }
    }

    private class NoEventSerializer : KSerializer<MultiBetEvent> {

        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("NoResult") {}

        /**
         * Returns the singleton without reading the decoder, so the content of an unmatched
         * message is dropped.
         */
        override fun deserialize(decoder: Decoder): MultiBetEvent {
            return MultiBetEvent.NoEvent
        }

        override fun serialize(encoder: Encoder, value: MultiBetEvent) {
            throw NotImplementedError("")
        }
    }
}
