/*
 * Stores an EventScoreboardLinkDestination as its constant name and reads it back
 * case-insensitively. A name that matches no constant falls back to SEP, so decoding a destination
 * this enum does not know yields a usable value.
 */
package com.welbezo.shared.featureconfig.domain.serializer

import com.welbezo.shared.featureconfig.domain.model.EventScoreboardLinkDestination
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object EventScoreboardLinkDestinationSerializer : KSerializer<EventScoreboardLinkDestination> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("EventScoreboardLinkDestinationSerializer")

    override fun deserialize(decoder: Decoder): EventScoreboardLinkDestination {
        val value = decoder.decodeString()
        // Each constant is compared in declaration order and the first match wins; "sep", "Sep"
        // and "SEP" all resolve to SEP.
        val destination = EventScoreboardLinkDestination.entries.firstOrNull {
            it.name.equals(value, ignoreCase = true)
        }
        return destination ?: EventScoreboardLinkDestination.SEP
    }

    override fun serialize(encoder: Encoder, value: EventScoreboardLinkDestination) {
        encoder.encodeString(value.name)
    }
}
