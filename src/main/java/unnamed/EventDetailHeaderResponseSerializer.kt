/*
 * Converts EventDetailHeaderResponse by hand over six elements, of which only type and eventChip
 * are required. The descriptor sets each element's name and index, childSerializers gives the
 * serializer for each index, and deserialize and serialize use those indexes throughout.
 * Deserialize tracks the elements it reads in a bitmask and throws if a required one is missing.
 * Serialize leaves out null optional elements unless the format requests defaults.
 */
package unnamed

import com.welbezo.shared.api.contentservice.model.cards.EventChipCardResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object EventDetailHeaderResponseSerializer : GeneratedSerializer<EventDetailHeaderResponse> {
  /**
   * Element i pairs with childSerializers()[i] and with mask bit 1 shl i in deserialize, so any
   * change to this list must be mirrored in childSerializers and in both methods.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.descriptors.buildClassSerialDescriptor("HeaderItemResponse.EventDetailHeaderResponse") {
      element("type", childSerializers()[0].descriptor, isOptional = false)
      element("leagueName", childSerializers()[1].descriptor, isOptional = true)
      element("leagueIconUrl", childSerializers()[2].descriptor, isOptional = true)
      element("streaming", childSerializers()[3].descriptor, isOptional = true)
      element("dataViz", childSerializers()[4].descriptor, isOptional = true)
      element("eventChip", childSerializers()[5].descriptor, isOptional = false)
  }

  /**
   * Only index 0 (type) and index 5 (eventChip) are non-nullable, matching the two required
   * elements.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, LeagueIconResponse.serializer().nullable, StreamingCardResponse.serializer().nullable, DataVizCardResponseSerializer.nullable, EventChipCardResponse.Companion.serializer())

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): EventDetailHeaderResponse {
    val localDesc = descriptor 
    val input = decoder.beginStructure(localDesc) 
    // Bitmask of elements read, with bit 1 shl i for element i; for example, dataViz and eventChip
    // give 0x10 or 0x20 = 0x30.
    var localIndex = 0
    var type: kotlin.String? = null
    var leagueName: kotlin.String? = null
    var leagueIconUrl: LeagueIconResponse? = null
    var streaming: StreamingCardResponse? = null
    var dataViz: DataVizCardResponse? = null
    var eventChip: EventChipCardResponse? = null
    // Keys arrive in input order until DECODE_DONE; a repeated key is decoded again and the later
    // value is kept.
    loop@while(true) {
      // An index outside 0 to 5 returned by the decoder throws SerializationException.
      when (val index = input.decodeElementIndex(descriptor)) {
        kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          type = input.decodeStringElement(localDesc, 0)
          localIndex = localIndex or 0x1
        }
        1 -> {
          leagueName = input.decodeNullableSerializableElement(localDesc, 1, String.serializer(), leagueName)
          localIndex = localIndex or 0x2
        }
        2 -> {
          leagueIconUrl = input.decodeNullableSerializableElement(localDesc, 2, LeagueIconResponse.serializer(), leagueIconUrl)
          localIndex = localIndex or 0x4
        }
        3 -> {
          streaming = input.decodeNullableSerializableElement(localDesc, 3, StreamingCardResponse.serializer(), streaming)
          localIndex = localIndex or 0x8
        }
        4 -> {
          dataViz = input.decodeNullableSerializableElement(localDesc, 4, DataVizCardResponseSerializer, dataViz)
          localIndex = localIndex or 0x10
        }
        5 -> {
          eventChip = input.decodeSerializableElement(localDesc, 5, EventChipCardResponse.Companion.serializer(), eventChip)
          localIndex = localIndex or 0x20
        }
        else -> throw kotlinx.serialization.SerializationException("An unknown field for index $index")
      }
    }
    // Closing the structure first means every key has been consumed before the required elements
    // are checked.
    input.endStructure(localDesc) 
    // type and eventChip must be present
    if (0x21 != (localIndex and 0x21)) {
      // 0x21 combines type's bit 0x1 and eventChip's bit 0x20. Example: input with only type and
      // leagueName gives 0x3; 0x3 and 0x21 is 0x1, not 0x21, so this throws for the missing
      // eventChip.
      throwMissingFieldException(localIndex, 0x21, localDesc)
    }
    // Both !! come after the mask check, which shows that type and eventChip were assigned.
    // Optional elements that were never read stay null, the same as their constructor defaults.
    return EventDetailHeaderResponse(type = type!!, leagueName = leagueName, leagueIconUrl = leagueIconUrl, streaming = streaming, dataViz = dataViz, eventChip = eventChip!!)
  }

  /**
   * Always writes type first and eventChip last. The four optional elements between them are
   * written only when they are non-null or shouldEncodeElementDefault says the format wants
   * defaults, a test that matches the defaults because each of them is null.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: EventDetailHeaderResponse) {
    val localDesc = descriptor 
    val output = encoder.beginStructure(localDesc) 
    output.encodeStringElement(localDesc, 0, value.type) 
    if (output.shouldEncodeElementDefault(localDesc, 1) || value.leagueName != null) output.encodeNullableSerializableElement(localDesc, 1, String.serializer(), value.leagueName) 
    if (output.shouldEncodeElementDefault(localDesc, 2) || value.leagueIconUrl != null) output.encodeNullableSerializableElement(localDesc, 2, LeagueIconResponse.serializer(), value.leagueIconUrl) 
    if (output.shouldEncodeElementDefault(localDesc, 3) || value.streaming != null) output.encodeNullableSerializableElement(localDesc, 3, StreamingCardResponse.serializer(), value.streaming) 
    if (output.shouldEncodeElementDefault(localDesc, 4) || value.dataViz != null) output.encodeNullableSerializableElement(localDesc, 4, DataVizCardResponseSerializer, value.dataViz) 
    output.encodeSerializableElement(localDesc, 5, EventChipCardResponse.Companion.serializer(), value.eventChip) 
    output.endStructure(localDesc) 
  }
}
