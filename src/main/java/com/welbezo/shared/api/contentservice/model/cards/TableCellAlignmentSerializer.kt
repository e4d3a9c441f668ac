/*
 * Maps a table cell alignment to and from a plain string, reading it case-insensitively and
 * writing the enum constant's name.
 */
package com.welbezo.shared.api.contentservice.model.cards

import java.util.Locale

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TableCellAlignmentSerializer : KSerializer<TableCellAlignmentResponse> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("alignment", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): TableCellAlignmentResponse =
        try {
            // Upper-casing with Locale.ROOT lets "left" or "Left" match LEFT whatever the device
            // locale is.
            TableCellAlignmentResponse.valueOf(decoder.decodeString().uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            // valueOf throws for any unrecognised name, so decoding falls back to CENTER instead
            // of failing the whole card.
            TableCellAlignmentResponse.CENTER
        }

    override fun serialize(encoder: Encoder, value: TableCellAlignmentResponse) {
        encoder.encodeString(value.name)
    }
}
