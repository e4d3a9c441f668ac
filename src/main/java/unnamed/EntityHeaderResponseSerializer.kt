/*
 * Converts EntityHeaderResponse to and from a structured format element by element, written out by
 * hand. The descriptor fixes ten element names and indexes, childSerializers supplies the
 * serializer for each index, and deserialize and serialize both address elements by those same
 * indexes. Deserialize records each element it reads as a bit in a mask and rejects input lacking
 * any required element. Serialize always writes the required elements and writes the nullable
 * optional ones only when they are non-null or the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object EntityHeaderResponseSerializer : GeneratedSerializer<EntityHeaderResponse> {
  /**
   * Shared by childSerializers, deserialize and serialize, so teamLogo is read and written through
   * this one list serializer.
   */
  private val teamLogoSerializer = ListSerializer(LeagueIconResponseFormat.serializer())
  /**
   * Has the same element type as teamLogo but is used differently: it goes raw into the nullable
   * element calls in deserialize and serialize, and is wrapped as nullable in childSerializers,
   * because playerHeadshot may hold null.
   */
  private val playerHeadshotSerializer = ListSerializer(LeagueIconResponseFormat.serializer())

  /**
   * Element i pairs with childSerializers()[i] and with mask bit 1 shl i in deserialize, so
   * inserting or reordering an element means changing all three. playerHeadshot is non-optional
   * though nullable, so its key must appear even when its value is null.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.descriptors.buildClassSerialDescriptor("HeaderItemResponse.EntityHeaderResponse") {
      element("type", childSerializers()[0].descriptor, isOptional = false)
      element("metadata", childSerializers()[1].descriptor, isOptional = false)
      element("name", childSerializers()[2].descriptor, isOptional = false)
      element("teamColor", childSerializers()[3].descriptor, isOptional = true)
      element("teamLogo", childSerializers()[4].descriptor, isOptional = false)
      element("playerHeadshot", childSerializers()[5].descriptor, isOptional = false)
      element("entityId", childSerializers()[6].descriptor, isOptional = true)
      element("entityStats", childSerializers()[7].descriptor, isOptional = true)
      element("streaming", childSerializers()[8].descriptor, isOptional = true)
      element("updateToken", childSerializers()[9].descriptor, isOptional = true)
  }

  /**
   * Index 5 is nullable while index 4 is not, so teamLogo must be a list but playerHeadshot may be
   * null. Each call builds a new array, and the descriptor builder calls it once per element.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, teamLogoSerializer, playerHeadshotSerializer.nullable, String.serializer().nullable, EntityStatsResponseSerializer.nullable, StreamingCardResponse.serializer().nullable, UpdateTokenResponse.serializer().nullable)

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): EntityHeaderResponse {
    val localDesc = descriptor 
    val input = decoder.beginStructure(localDesc) 
    // Bitmask of elements seen so far, with bit 1 shl i for element i; for example, reading type
    // and name gives 0x1 or 0x4 = 0x5.
    var localIndex = 0
    var type: kotlin.String? = null
    var metadata: kotlin.String? = null
    var name: kotlin.String? = null
    var teamColor: kotlin.String? = null
    var teamLogo: kotlin.collections.List<LeagueIconResponseFormat>? = null
    var playerHeadshot: kotlin.collections.List<LeagueIconResponseFormat>? = null
    var entityId: kotlin.String? = null
    var entityStats: EntityStatsResponse? = null
    var streaming: StreamingCardResponse? = null
    var updateToken: UpdateTokenResponse? = null
    // Reads keys in whatever order the input gives until DECODE_DONE; a key seen twice is decoded
    // again, its bit is set again and the later value replaces the local.
    loop@while(true) {
      // Any index outside 0 to 9 returned by the decoder throws SerializationException.
      when (val index = input.decodeElementIndex(descriptor)) {
        kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          type = input.decodeStringElement(localDesc, 0)
          localIndex = localIndex or 0x1
        }
        1 -> {
          metadata = input.decodeStringElement(localDesc, 1)
          localIndex = localIndex or 0x2
        }
        2 -> {
          name = input.decodeStringElement(localDesc, 2)
          localIndex = localIndex or 0x4
        }
        3 -> {
          teamColor = input.decodeNullableSerializableElement(localDesc, 3, String.serializer(), teamColor)
          localIndex = localIndex or 0x8
        }
        4 -> {
          teamLogo = input.decodeSerializableElement(localDesc, 4, teamLogoSerializer, teamLogo)
          localIndex = localIndex or 0x10
        }
        5 -> {
          playerHeadshot = input.decodeNullableSerializableElement(localDesc, 5, playerHeadshotSerializer, playerHeadshot)
          localIndex = localIndex or 0x20
        }
        6 -> {
          entityId = input.decodeNullableSerializableElement(localDesc, 6, String.serializer(), entityId)
          localIndex = localIndex or 0x40
        }
        7 -> {
          entityStats = input.decodeNullableSerializableElement(localDesc, 7, EntityStatsResponseSerializer, entityStats)
          localIndex = localIndex or 0x80
        }
        8 -> {
          streaming = input.decodeNullableSerializableElement(localDesc, 8, StreamingCardResponse.serializer(), streaming)
          localIndex = localIndex or 0x100
        }
        9 -> {
          updateToken = input.decodeNullableSerializableElement(localDesc, 9, UpdateTokenResponse.serializer(), updateToken)
          localIndex = localIndex or 0x200
        }
        else -> throw kotlinx.serialization.SerializationException("An unknown field for index $index")
      }
    }
    // Ends the structure before validation, so the missing-field check sees every key the input
    // held.
    input.endStructure(localDesc) 
    // type, metadata, name, teamLogo and playerHeadshot must be present
    if (0x37 != (localIndex and 0x37)) {
      // 0x37 is 0x1|0x2|0x4|0x10|0x20, the bits of the five required elements. Example: input with
      // type, name, teamLogo and playerHeadshot but no metadata gives 0x35; 0x35 and 0x37 is 0x35,
      // not 0x37, so this throws, and the unset bit 0x2 points to metadata.
      throwMissingFieldException(localIndex, 0x37, localDesc)
    }
    // Once the mask check passes, each !! is applied only to a required local that has been
    // assigned. playerHeadshot keeps any null it was given, and absent optional elements stay
    // null, matching the constructor defaults.
    return EntityHeaderResponse(type = type!!, metadata = metadata!!, name = name!!, teamColor = teamColor, teamLogo = teamLogo!!, playerHeadshot = playerHeadshot, entityId = entityId, entityStats = entityStats, streaming = streaming, updateToken = updateToken)
  }

  /**
   * Writes elements in index order. Each optional element is written when it is non-null or when
   * shouldEncodeElementDefault returns true for its index, so a null optional value is normally
   * left out.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: EntityHeaderResponse) {
    val localDesc = descriptor 
    val output = encoder.beginStructure(localDesc) 
    output.encodeStringElement(localDesc, 0, value.type) 
    output.encodeStringElement(localDesc, 1, value.metadata) 
    output.encodeStringElement(localDesc, 2, value.name) 
    // The null check stands in for a comparison with the default, which holds because every
    // optional element of EntityHeaderResponse defaults to null.
    if (output.shouldEncodeElementDefault(localDesc, 3) || value.teamColor != null) output.encodeNullableSerializableElement(localDesc, 3, String.serializer(), value.teamColor) 
    output.encodeSerializableElement(localDesc, 4, teamLogoSerializer, value.teamLogo) 
    // Unlike the optional elements, playerHeadshot is always written, as an explicit null when it
    // has no value, so the output carries the key that deserialize requires.
    output.encodeNullableSerializableElement(localDesc, 5, playerHeadshotSerializer, value.playerHeadshot) 
    if (output.shouldEncodeElementDefault(localDesc, 6) || value.entityId != null) output.encodeNullableSerializableElement(localDesc, 6, String.serializer(), value.entityId) 
    if (output.shouldEncodeElementDefault(localDesc, 7) || value.entityStats != null) output.encodeNullableSerializableElement(localDesc, 7, EntityStatsResponseSerializer, value.entityStats) 
    if (output.shouldEncodeElementDefault(localDesc, 8) || value.streaming != null) output.encodeNullableSerializableElement(localDesc, 8, StreamingCardResponse.serializer(), value.streaming) 
    if (output.shouldEncodeElementDefault(localDesc, 9) || value.updateToken != null) output.encodeNullableSerializableElement(localDesc, 9, UpdateTokenResponse.serializer(), value.updateToken) 
    output.endStructure(localDesc) 
  }
}
