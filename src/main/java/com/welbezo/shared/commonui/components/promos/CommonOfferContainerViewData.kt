/*
 * Holds an optional title and a required list of offers, generic over a click action type and a
 * check-change action type, and serializes them through a hand-written serializer. The serializer
 * is built from one serializer per action type and uses both to build the serializer for the offer
 * list. Encoding writes the title only when it is non-null or when the format asks for defaults,
 * and it always writes the offers. Decoding accepts the two elements in any order and fails if no
 * offers are present.
 */
package com.welbezo.shared.commonui.components.promos

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@Serializable(with = CommonOfferContainerViewData.ContainerSerializer::class)
data class CommonOfferContainerViewData<CLICK_ACTION, CHECK_CHANGE_ACTION>(
  val title: TextItemViewData? = null,
  val offers: List<CommonOfferViewData<CLICK_ACTION, CHECK_CHANGE_ACTION>>,
) {
  // The serialization plugin crashes generating a serializer for a List of the two-parameter sealed
  // CommonOfferViewData, so this one is written out with the same shape: "title" optional, "offers" required.
  class ContainerSerializer<CLICK_ACTION, CHECK_CHANGE_ACTION>(
    clickActionSerializer: KSerializer<CLICK_ACTION>,
    checkChangeActionSerializer: KSerializer<CHECK_CHANGE_ACTION>,
  ) : KSerializer<CommonOfferContainerViewData<CLICK_ACTION, CHECK_CHANGE_ACTION>> {
    private val titleSerializer = TextItemViewData.serializer().nullable
    private val offersSerializer =
      ListSerializer(CommonOfferViewData.serializer(clickActionSerializer, checkChangeActionSerializer))

    /**
     * Element indexes come from the order of the element calls: title is 0 and offers is 1, and
     * serialize and deserialize hard-code those numbers.
     */
    override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.welbezo.shared.commonui.components.promos.CommonOfferContainerViewData") {
        element("title", titleSerializer.descriptor, isOptional = true)
        element("offers", offersSerializer.descriptor)
      }

    override fun serialize(encoder: Encoder, value: CommonOfferContainerViewData<CLICK_ACTION, CHECK_CHANGE_ACTION>) =
      encoder.encodeStructure(descriptor) {
        // For example, with a null title and a format that skips defaults, the title key is
        // omitted; when the format encodes defaults, the title is written as an explicit null.
        if (shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
          encodeSerializableElement(descriptor, 0, titleSerializer, value.title)
        }
        encodeSerializableElement(descriptor, 1, offersSerializer, value.offers)
      }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): CommonOfferContainerViewData<CLICK_ACTION, CHECK_CHANGE_ACTION> =
      decoder.decodeStructure(descriptor) {
        var title: TextItemViewData? = null
        var offers: List<CommonOfferViewData<CLICK_ACTION, CHECK_CHANGE_ACTION>>? = null
        // The loop keeps the last value read for each index until the decoder reports DECODE_DONE.
        while (true) {
          when (val index = decodeElementIndex(descriptor)) {
            0 -> title = decodeSerializableElement(descriptor, 0, titleSerializer)
            1 -> offers = decodeSerializableElement(descriptor, 1, offersSerializer)
            CompositeDecoder.DECODE_DONE -> break
            else -> throw SerializationException("Unexpected index $index")
          }
        }
        // An absent offers element throws MissingFieldException naming this descriptor's serial
        // name, while an empty list is accepted.
        CommonOfferContainerViewData(title, offers ?: throw MissingFieldException("offers", descriptor.serialName))
      }
  }
}
