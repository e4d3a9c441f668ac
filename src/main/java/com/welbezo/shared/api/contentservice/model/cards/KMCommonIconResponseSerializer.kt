/*
 * Converts KMCommonIconResponse to and from a bare string holding the icon's name, and turns names
 * that cannot be read or matched into a null response instead of failing.
 */
package com.welbezo.shared.api.contentservice.model.cards

import com.welbezo.shared.core.commonui.getCommonIcon
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object KMCommonIconResponseSerializer : KSerializer<KMCommonIconResponse?> {
    /**
     * Declared as a string primitive, so the wrapper appears in the payload as a plain string
     * rather than a nested object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("icon", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: KMCommonIconResponse?) {
        // The icon's name, the string that deserialize reads back.
        value?.commonIcon?.let { encoder.encodeString(it.name) }
    }

    override fun deserialize(decoder: Decoder): KMCommonIconResponse? {
        return try {
            // A name that getCommonIcon cannot match gives null, and any exception while decoding
            // also gives null.
            decoder.decodeString().getCommonIcon()?.let { KMCommonIconResponse(it) }
        } catch (e: Exception) {
            // unable to find object; bypass this
            null
        }
    }
}
