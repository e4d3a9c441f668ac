package com.welbezo.shared.featureconfig.domain.serializer

import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object GeoErrorScreenTypeSerializer : KSerializer<GeoErrorScreenType> {

    /**
     * Encodes a GeoErrorScreenType as its name and decodes names in any case. Any unmatched string
     * falls back to UNKNOWN rather than failing.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("GeoErrorScreenTypeSerializer")

    override fun deserialize(decoder: Decoder): GeoErrorScreenType {
        val value = decoder.decodeString()
        val screenType = GeoErrorScreenType.entries.firstOrNull {
            it.name.equals(value, ignoreCase = true)
        }
        // UNKNOWN is also a real constant, so writing it gives "UNKNOWN", and reading that back
        // matches it directly instead of through the fallback.
        return screenType ?: GeoErrorScreenType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: GeoErrorScreenType) {
        encoder.encodeString(value.name)
    }
}
