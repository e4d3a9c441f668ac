/*
 * Converts a LiveScoreData value to and from its constant name as a plain string, so configuration
 * can name the option in any letter case, while unknown names decode to a default instead of
 * failing.
 */
package com.welbezo.shared.featureconfig.domain.serializer

import com.welbezo.shared.featureconfig.domain.model.LiveScoreData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LiveScoreDataSerializer : KSerializer<LiveScoreData> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LiveScoreDataSerializer")

    override fun deserialize(decoder: Decoder): LiveScoreData {
        val value = decoder.decodeString()
        // The name match ignores case, so "team_total" resolves to TEAM_TOTAL, and any text that
        // matches no constant also yields TEAM_TOTAL.
        return LiveScoreData.entries.firstOrNull { it.name.equals(value, true) } ?: LiveScoreData.TEAM_TOTAL
    }

    override fun serialize(encoder: Encoder, value: LiveScoreData) {
        encoder.encodeString(value.name)
    }
}
