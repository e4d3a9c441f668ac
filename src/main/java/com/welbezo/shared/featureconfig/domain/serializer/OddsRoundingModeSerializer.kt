/*
 * Encodes OddsRoundingMode as its constant name and decodes strings back without regard to case.
 * HALF_UP is chosen whenever the string names no constant.
 */
package com.welbezo.shared.featureconfig.domain.serializer

import com.welbezo.shared.featureconfig.domain.model.OddsRoundingMode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OddsRoundingModeSerializer : KSerializer<OddsRoundingMode> {
    /**
     * The descriptor carries only a serial name. No elements are added, because values are written
     * as one string.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("OddsRoundingModeSerializer")

    override fun deserialize(decoder: Decoder): OddsRoundingMode {
        val value = decoder.decodeString()
        // "half_up" and "Half_Up" both resolve to HALF_UP. An unmatched name falls back to it too,
        // so a valid value cannot be told apart from an invalid one here.
        return OddsRoundingMode.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
            ?: OddsRoundingMode.HALF_UP
    }

    override fun serialize(encoder: Encoder, value: OddsRoundingMode) {
        encoder.encodeString(value.name)
    }
}
