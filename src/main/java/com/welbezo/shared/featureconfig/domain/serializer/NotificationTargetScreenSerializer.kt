/*
 * Reads and writes NotificationTargetScreen as its constant name string. Input in any letter case
 * is accepted, and an unrecognised screen name maps to UNKNOWN rather than raising an error.
 */
package com.welbezo.shared.featureconfig.domain.serializer

import com.welbezo.shared.featureconfig.domain.model.NotificationTargetScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NotificationTargetScreenSerializer : KSerializer<NotificationTargetScreen> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("NotificationTargetScreenSerializer")

    override fun deserialize(decoder: Decoder): NotificationTargetScreen {
        val value = decoder.decodeString()
        // A string that names no constant, in any case, yields UNKNOWN, and so does a real match
        // such as "unknown". The two outcomes look the same to callers.
        return NotificationTargetScreen.entries.firstOrNull { it.name.equals(value, true) } ?: NotificationTargetScreen.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: NotificationTargetScreen) {
        // The output is the declared name, so decoding it returns the original value.
        encoder.encodeString(value.name)
    }
}
