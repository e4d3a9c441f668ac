/*
 * Serializes LiveCaptionsType as its constant name and parses it back without regard to case. An
 * unmatched string becomes NONE, so an unrecognized caption type still decodes to a value.
 */
package com.welbezo.shared.featureconfig.domain.serializer

import com.welbezo.shared.featureconfig.domain.model.LiveCaptionsType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object LiveCaptionsTypeSerializer : KSerializer<LiveCaptionsType> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LiveCaptionsTypeSerializer")

    override fun deserialize(decoder: Decoder): LiveCaptionsType {
        val value = decoder.decodeString()
        val type = LiveCaptionsType.entries.firstOrNull {
            it.name.equals(value, ignoreCase = true)
        }
        // NONE is both the fallback and a constant: "none" matches it by name, while any unmatched
        // input reaches it through this default.
        return type ?: LiveCaptionsType.NONE
    }

    override fun serialize(encoder: Encoder, value: LiveCaptionsType) {
        encoder.encodeString(value.name)
    }
}
