/*
 * Chooses how participant metadata JSON is decoded by reading its metadataType field: BASEBALL,
 * matched case-insensitively, picks the baseball shape, any other non-blank type picks the general
 * sport shape, and a missing or blank type yields NoResult.
 */
package com.welbezo.shared.core.models

import com.welbezo.shared.core.extensions.isNotNullOrBlank
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ParticipantMetaDataSerializer :
    JsonContentPolymorphicSerializer<ParticipantMetadataResponse>(ParticipantMetadataResponse::class) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ParticipantMetadataResponse> {

        // Throws if the metadata element is not a JSON object, such as an array or a string.
        val jsonObject: JsonObject = element.jsonObject
        // Upper-casing first lets "baseball" and "Baseball" both match; an absent key or a JSON
        // null gives null.
        val type: String? = jsonObject["metadataType"]?.jsonPrimitive?.contentOrNull?.uppercase()
        return if (type == "BASEBALL") {
            ParticipantMetadataResponse.BaseballMetadata.serializer()
        } else if (type.isNotNullOrBlank()) {
            // Example: metadataType "soccer" becomes "SOCCER", which is non-blank and not
            // BASEBALL, so it lands here.
            ParticipantMetadataResponse.SportMetadata.serializer()
        } else {
            // Missing or blank metadata type: decode as NoResult; encoding is not supported
            object : KSerializer<ParticipantMetadataResponse> {
                override val descriptor: SerialDescriptor = buildClassSerialDescriptor("NoResult")

                override fun deserialize(decoder: Decoder): ParticipantMetadataResponse =
                    ParticipantMetadataResponse.NoResult

                override fun serialize(encoder: Encoder, value: ParticipantMetadataResponse) {
                    throw NotImplementedError()
                }
            }
        }
    }
}
