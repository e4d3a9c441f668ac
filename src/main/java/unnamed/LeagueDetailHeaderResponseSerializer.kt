/*
 * Converts LeagueDetailHeaderResponse by hand over eight elements: type and leagueId are required,
 * and the rest are nullable and optional. The descriptor names and orders the elements,
 * childSerializers gives the matching serializer for each index, and deserialize and serialize
 * address elements by those indexes. Reading tracks every element seen in a bitmask and throws
 * when type or leagueId never arrived. Writing always emits the two required strings and emits
 * each optional element only when it is non-null or the format asks for defaults.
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
object LeagueDetailHeaderResponseSerializer : GeneratedSerializer<LeagueDetailHeaderResponse> {
  /**
   * Reused by childSerializers, deserialize and serialize for leagueLogo. Its nullability comes
   * from the nullable wrapper in childSerializers and from the nullable element calls in the other
   * two.
   */
  private val leagueLogoSerializer = ListSerializer(LeagueIconResponseFormat.serializer())

  /**
   * Element order fixes each index: element i uses childSerializers()[i] and mask bit 1 shl i, so
   * adding or moving an element needs matching edits in childSerializers, deserialize and
   * serialize.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.descriptors.buildClassSerialDescriptor("HeaderItemResponse.LeagueDetailHeaderResponse") {
      element("type", childSerializers()[0].descriptor, isOptional = false)
      element("leagueId", childSerializers()[1].descriptor, isOptional = false)
      element("backgroundImage", childSerializers()[2].descriptor, isOptional = true)
      element("leagueLogo", childSerializers()[3].descriptor, isOptional = true)
      element("leagueAbbreviation", childSerializers()[4].descriptor, isOptional = true)
      element("leagueName", childSerializers()[5].descriptor, isOptional = true)
      element("liveGameCount", childSerializers()[6].descriptor, isOptional = true)
      element("upcomingGameCount", childSerializers()[7].descriptor, isOptional = true)
  }

  /**
   * Index 3 is the nullable list of logos. Indexes 6 and 7 are nullable Ints, so a count absent
   * from the input stays null rather than becoming zero.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer().nullable, leagueLogoSerializer.nullable, String.serializer().nullable, String.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable)

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): LeagueDetailHeaderResponse {
    val localDesc = descriptor 
    val input = decoder.beginStructure(localDesc) 
    // Bitmask of elements read, with bit 1 shl i for element i; for example, type, leagueName and
    // liveGameCount give 0x1 or 0x20 or 0x40 = 0x61.
    var localIndex = 0
    var type: kotlin.String? = null
    var leagueId: kotlin.String? = null
    var backgroundImage: kotlin.String? = null
    var leagueLogo: kotlin.collections.List<LeagueIconResponseFormat>? = null
    var leagueAbbreviation: kotlin.String? = null
    var leagueName: kotlin.String? = null
    var liveGameCount: kotlin.Int? = null
    var upcomingGameCount: kotlin.Int? = null
    // Reads keys in input order until DECODE_DONE; a repeated key is decoded again and the later
    // value is kept.
    loop@while(true) {
      // An index outside 0 to 7 returned by the decoder throws SerializationException.
      when (val index = input.decodeElementIndex(descriptor)) {
        kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          type = input.decodeStringElement(localDesc, 0)
          localIndex = localIndex or 0x1
        }
        1 -> {
          leagueId = input.decodeStringElement(localDesc, 1)
          localIndex = localIndex or 0x2
        }
        2 -> {
          backgroundImage = input.decodeNullableSerializableElement(localDesc, 2, String.serializer(), backgroundImage)
          localIndex = localIndex or 0x4
        }
        3 -> {
          leagueLogo = input.decodeNullableSerializableElement(localDesc, 3, leagueLogoSerializer, leagueLogo)
          localIndex = localIndex or 0x8
        }
        4 -> {
          leagueAbbreviation = input.decodeNullableSerializableElement(localDesc, 4, String.serializer(), leagueAbbreviation)
          localIndex = localIndex or 0x10
        }
        5 -> {
          leagueName = input.decodeNullableSerializableElement(localDesc, 5, String.serializer(), leagueName)
          localIndex = localIndex or 0x20
        }
        6 -> {
          liveGameCount = input.decodeNullableSerializableElement(localDesc, 6, Int.serializer(), liveGameCount)
          localIndex = localIndex or 0x40
        }
        7 -> {
          upcomingGameCount = input.decodeNullableSerializableElement(localDesc, 7, Int.serializer(), upcomingGameCount)
          localIndex = localIndex or 0x80
        }
        else -> throw kotlinx.serialization.SerializationException("An unknown field for index $index")
      }
    }
    // Finishing the structure before the check lets the mask cover every key in the input.
    input.endStructure(localDesc) 
    // type and leagueId must be present
    if (0x3 != (localIndex and 0x3)) {
      // 0x3 is type's bit 0x1 plus leagueId's bit 0x2. Example: input with only type and
      // leagueLogo gives 0x9; 0x9 and 0x3 is 0x1, not 0x3, so this throws with leagueId as the
      // missing field.
      throwMissingFieldException(localIndex, 0x3, localDesc)
    }
    // Only type and leagueId need !!, and the mask check has already shown that both were read.
    // The six optional locals pass through as null when they were absent.
    return LeagueDetailHeaderResponse(type = type!!, leagueId = leagueId!!, backgroundImage = backgroundImage, leagueLogo = leagueLogo, leagueAbbreviation = leagueAbbreviation, leagueName = leagueName, liveGameCount = liveGameCount, upcomingGameCount = upcomingGameCount)
  }

  /**
   * Writes in index order. type and leagueId are always written, while each of the six optional
   * elements is left out when null unless shouldEncodeElementDefault returns true for its index.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: LeagueDetailHeaderResponse) {
    val localDesc = descriptor 
    val output = encoder.beginStructure(localDesc) 
    output.encodeStringElement(localDesc, 0, value.type) 
    output.encodeStringElement(localDesc, 1, value.leagueId) 
    if (output.shouldEncodeElementDefault(localDesc, 2) || value.backgroundImage != null) output.encodeNullableSerializableElement(localDesc, 2, String.serializer(), value.backgroundImage) 
    if (output.shouldEncodeElementDefault(localDesc, 3) || value.leagueLogo != null) output.encodeNullableSerializableElement(localDesc, 3, leagueLogoSerializer, value.leagueLogo) 
    if (output.shouldEncodeElementDefault(localDesc, 4) || value.leagueAbbreviation != null) output.encodeNullableSerializableElement(localDesc, 4, String.serializer(), value.leagueAbbreviation) 
    if (output.shouldEncodeElementDefault(localDesc, 5) || value.leagueName != null) output.encodeNullableSerializableElement(localDesc, 5, String.serializer(), value.leagueName) 
    // Only null is skipped, so a liveGameCount of 0 is still written; the same holds for
    // upcomingGameCount below.
    if (output.shouldEncodeElementDefault(localDesc, 6) || value.liveGameCount != null) output.encodeNullableSerializableElement(localDesc, 6, Int.serializer(), value.liveGameCount) 
    if (output.shouldEncodeElementDefault(localDesc, 7) || value.upcomingGameCount != null) output.encodeNullableSerializableElement(localDesc, 7, Int.serializer(), value.upcomingGameCount) 
    output.endStructure(localDesc) 
  }
}
