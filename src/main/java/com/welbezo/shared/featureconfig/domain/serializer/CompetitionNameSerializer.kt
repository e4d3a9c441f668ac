/*
 * Converts CompetitionName to and from the constant's name as a string. Reading accepts any letter
 * case, and writing emits the name as declared, so each value survives a write followed by a read.
 */
package com.welbezo.shared.featureconfig.domain.serializer

import com.welbezo.shared.featureconfig.domain.model.CompetitionName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CompetitionNameSerializer : KSerializer<CompetitionName> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CompetitionNameSerializer")

    override fun deserialize(decoder: Decoder): CompetitionName {
        val value = decoder.decodeString()
        val competition = CompetitionName.entries.firstOrNull {
            it.name.equals(value, ignoreCase = true)
        }
        // A string naming no constant becomes SPORT rather than raising an error, which hides
        // unknown names from callers.
        return competition ?: CompetitionName.SPORT
    }

    override fun serialize(encoder: Encoder, value: CompetitionName) {
        encoder.encodeString(value.name)
    }
}
