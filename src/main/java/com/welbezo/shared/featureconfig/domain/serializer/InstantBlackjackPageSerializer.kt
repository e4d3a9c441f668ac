/*
 * Writes an InstantBlackjackPage as its constant name and reads a string back by case-insensitive
 * name comparison. Anything that names no constant decodes to UNKNOWN, so reading never stops on
 * an unrecognized page name.
 */
package com.welbezo.shared.featureconfig.domain.serializer

import com.welbezo.shared.featureconfig.domain.model.InstantBlackjackPage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object InstantBlackjackPageSerializer : KSerializer<InstantBlackjackPage> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("InstantBlackjackPageSerializer")

    override fun deserialize(decoder: Decoder): InstantBlackjackPage {
        val value = decoder.decodeString()
        val competition = InstantBlackjackPage.entries.firstOrNull {
            it.name.equals(value, ignoreCase = true)
        }
        // The fallback applies only when no name matches; a match in any case, such as "Unknown",
        // returns that constant directly.
        return competition ?: InstantBlackjackPage.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: InstantBlackjackPage) {
        encoder.encodeString(value.name)
    }
}
