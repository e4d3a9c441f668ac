/*
 * Fallback serializer that turns any input into the HeaderItemResponse.NoResult object.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class NoResultSerializer : KSerializer<HeaderItemResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("NoResult")

    /**
     * Nothing is read from the decoder, so every field of the input is ignored and the same
     * NoResult object comes back each time.
     */
    override fun deserialize(decoder: Decoder): HeaderItemResponse {
        return HeaderItemResponse.NoResult
    }

    override fun serialize(encoder: Encoder, value: HeaderItemResponse) {
        throw NotImplementedError("")
    }
}
