/*
 * Maps ImagePageType to its constant name for writing and back from a string for reading, ignoring
 * letter case. Names with no matching constant decode to UNKNOWN.
 */
package com.welbezo.shared.featureconfig.domain.serializer

import com.welbezo.shared.featureconfig.domain.model.ImagePageType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ImagePageTypeSerializer : KSerializer<ImagePageType> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ImagePageTypeSerializer")

    override fun deserialize(decoder: Decoder): ImagePageType {
        val value = decoder.decodeString()
        // The first constant whose name equals the input ignoring case is taken, so "unknown"
        // resolves to UNKNOWN through a match, not the fallback.
        val competition = ImagePageType.entries.firstOrNull {
            it.name.equals(value, ignoreCase = true)
        }
        return competition ?: ImagePageType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: ImagePageType) {
        encoder.encodeString(value.name)
    }
}
