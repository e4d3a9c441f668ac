/*
 * Converts the JSON response of GetPromotionsQuery to and from its Kotlin model types through
 * Apollo's Adapter interface. Data reads the top-level promotions list and hands each element to
 * Promotion. Promotion hands its nested campaign object to CampaignDetails, which uses
 * CampaignStep for each step. Each fromJson starts every field as null, loops over selectName
 * against its RESPONSE_NAMES list, and builds the model once the loop ends. Each toJson writes the
 * same keys in list order, and nested objects go through obj(), which adds the object begin and
 * end calls around these field-only adapters.
 */
package com.welbezo.shared.probo.graph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.welbezo.shared.probo.graph.GetPromotionsQuery
import com.welbezo.shared.probo.graph.type.CardType
import com.welbezo.shared.probo.graph.type.PromotionStatus
import com.welbezo.shared.probo.graph.type.PromotionType
import com.welbezo.shared.probo.graph.type.adapter.CardType_ResponseAdapter
import com.welbezo.shared.probo.graph.type.adapter.PromotionStatus_ResponseAdapter
import com.welbezo.shared.probo.graph.type.adapter.PromotionType_ResponseAdapter

public object GetPromotionsQuery_ResponseAdapter {
  /**
   * Handles the root data object of the response, whose only field is the promotions list.
   */
  public object Data : Adapter<GetPromotionsQuery.Data> {
    /**
     * Each name's position in this list is its branch number in fromJson: position 0 is
     * promotions, so a new field needs an appended name and a matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("promotions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.Data {
      var _promotions: List<GetPromotionsQuery.Promotion?>? = null
      // selectName returns the index of the next key found in RESPONSE_NAMES; any other result
      // falls to else and ends the loop, so fields that never matched keep their null start
      // values.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each element may be null: for [{"promotionID":"p1"}, null] the
          // result is a two-item list whose second item is null and whose first has only
          // promotionID set.
          0 -> _promotions = ListAdapter(Promotion.obj().nullable()).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Built only after the loop exits, so promotions is null when the key never appeared in the
      // response.
      return GetPromotionsQuery.Data(
        promotions = _promotions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPromotionsQuery.Data,
    ) {
      // The key is written even when promotions is null, and the nullable adapter then emits a
      // JSON null.
      writer.name("promotions")
      ListAdapter(Promotion.obj().nullable()).nullable().toJson(writer, customScalarAdapters,
          value.promotions)
    }
  }

  /**
   * Maps one promotion object and is applied to each non-null element of the promotions list.
   */
  public object Promotion : Adapter<GetPromotionsQuery.Promotion> {
    /**
     * Twenty-five names, and branches 0 to 24 in fromJson assign by position, so reordering this
     * list without the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("promotionID", "bonusCode", "expirationDate",
        "promotionType", "title", "details", "metadata", "mastheadUrl", "discoverImageUrl",
        "backgroundColor", "foregroundColor", "termsAndConditions", "howTo", "buttonOneLabel",
        "buttonOneLink", "buttonColor", "isNoBonusNeeded", "status", "promoHeader", "promoIcon",
        "cardType", "campaignDetails", "bannerText", "isReferAFriend", "bonusCampaignId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.Promotion {
      // Every local starts null, so a key missing from the response yields a null property rather
      // than an error.
      var _promotionID: String? = null
      var _bonusCode: String? = null
      var _expirationDate: Double? = null
      var _promotionType: PromotionType? = null
      var _title: String? = null
      var _details: String? = null
      var _metadata: String? = null
      var _mastheadUrl: String? = null
      var _discoverImageUrl: String? = null
      var _backgroundColor: String? = null
      var _foregroundColor: String? = null
      var _termsAndConditions: String? = null
      var _howTo: String? = null
      var _buttonOneLabel: String? = null
      var _buttonOneLink: String? = null
      var _buttonColor: String? = null
      var _isNoBonusNeeded: Boolean? = null
      var _status: PromotionStatus? = null
      var _promoHeader: String? = null
      var _promoIcon: String? = null
      var _cardType: CardType? = null
      var _campaignDetails: GetPromotionsQuery.CampaignDetails? = null
      var _bannerText: String? = null
      var _isReferAFriend: Boolean? = null
      var _bonusCampaignId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _promotionID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bonusCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // expirationDate is parsed from a JSON number into a Double, not from a string or a date
          // type.
          2 -> _expirationDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Enum values are decoded by the generated type adapters, and nullable() passes a JSON
          // null through as null instead of handing it to the enum adapter.
          3 -> _promotionType = PromotionType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _details = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _metadata = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _mastheadUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _discoverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _foregroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _termsAndConditions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _howTo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _buttonOneLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _buttonOneLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _buttonColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _isNoBonusNeeded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> _status = PromotionStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          18 -> _promoHeader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> _promoIcon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> _cardType = CardType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // The nested object is read by CampaignDetails through obj(), so a null campaignDetails
          // stays null and an object value becomes a CampaignDetails model.
          21 -> _campaignDetails = CampaignDetails.obj().nullable().fromJson(reader,
              customScalarAdapters)
          22 -> _bannerText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _isReferAFriend = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> _bonusCampaignId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments keep the mapping explicit, so the model's constructor order does not have
      // to match RESPONSE_NAMES.
      return GetPromotionsQuery.Promotion(
        promotionID = _promotionID,
        bonusCode = _bonusCode,
        expirationDate = _expirationDate,
        promotionType = _promotionType,
        title = _title,
        details = _details,
        metadata = _metadata,
        mastheadUrl = _mastheadUrl,
        discoverImageUrl = _discoverImageUrl,
        backgroundColor = _backgroundColor,
        foregroundColor = _foregroundColor,
        termsAndConditions = _termsAndConditions,
        howTo = _howTo,
        buttonOneLabel = _buttonOneLabel,
        buttonOneLink = _buttonOneLink,
        buttonColor = _buttonColor,
        isNoBonusNeeded = _isNoBonusNeeded,
        status = _status,
        promoHeader = _promoHeader,
        promoIcon = _promoIcon,
        cardType = _cardType,
        campaignDetails = _campaignDetails,
        bannerText = _bannerText,
        isReferAFriend = _isReferAFriend,
        bonusCampaignId = _bonusCampaignId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPromotionsQuery.Promotion,
    ) {
      // Writes all 25 keys in RESPONSE_NAMES order, each through the same adapter fromJson uses
      // for that key, so a null property comes out as an explicit JSON null rather than a missing
      // key.
      writer.name("promotionID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionID)
      writer.name("bonusCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bonusCode)
      writer.name("expirationDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
      writer.name("promotionType")
      PromotionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.promotionType)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("details")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.details)
      writer.name("metadata")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.metadata)
      writer.name("mastheadUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mastheadUrl)
      writer.name("discoverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.discoverImageUrl)
      writer.name("backgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
      writer.name("foregroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.foregroundColor)
      writer.name("termsAndConditions")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsAndConditions)
      writer.name("howTo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.howTo)
      writer.name("buttonOneLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonOneLabel)
      writer.name("buttonOneLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonOneLink)
      writer.name("buttonColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonColor)
      writer.name("isNoBonusNeeded")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNoBonusNeeded)
      writer.name("status")
      PromotionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("promoHeader")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.promoHeader)
      writer.name("promoIcon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.promoIcon)
      writer.name("cardType")
      CardType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.cardType)
      writer.name("campaignDetails")
      // Delegated to the CampaignDetails adapter wrapped by obj(), which supplies the surrounding
      // object braces.
      CampaignDetails.obj().nullable().toJson(writer, customScalarAdapters,
          value.campaignDetails)
      writer.name("bannerText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerText)
      writer.name("isReferAFriend")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReferAFriend)
      writer.name("bonusCampaignId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bonusCampaignId)
    }
  }

  /**
   * Maps the campaign object nested in a promotion, including its list of steps.
   */
  public object CampaignDetails : Adapter<GetPromotionsQuery.CampaignDetails> {
    /**
     * Positions 0 to 3 match the branches below, and campaignSteps at index 2 is the only field
     * that is not a scalar.
     */
    public val RESPONSE_NAMES: List<String> = listOf("imageUrl", "campaignHeader", "campaignSteps",
        "campaignReward")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.CampaignDetails {
      var _imageUrl: String? = null
      var _campaignHeader: String? = null
      var _campaignSteps: List<GetPromotionsQuery.CampaignStep?>? = null
      var _campaignReward: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _campaignHeader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // As with the promotions list, both the steps list and each step may be null, and each
          // non-null step is parsed by CampaignStep.
          2 -> _campaignSteps =
              ListAdapter(CampaignStep.obj().nullable()).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _campaignReward = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPromotionsQuery.CampaignDetails(
        imageUrl = _imageUrl,
        campaignHeader = _campaignHeader,
        campaignSteps = _campaignSteps,
        campaignReward = _campaignReward
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPromotionsQuery.CampaignDetails,
    ) {
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("campaignHeader")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.campaignHeader)
      writer.name("campaignSteps")
      ListAdapter(CampaignStep.obj().nullable()).nullable().toJson(writer, customScalarAdapters,
          value.campaignSteps)
      writer.name("campaignReward")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.campaignReward)
    }
  }

  /**
   * Maps a single campaign step, which carries only a title.
   */
  public object CampaignStep : Adapter<GetPromotionsQuery.CampaignStep> {
    public val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.CampaignStep {
      // Unlike every other field here, title is required: StringAdapter reads a non-null string,
      // and if no title key arrives, the !! below throws NullPointerException when the model is
      // built.
      var _title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPromotionsQuery.CampaignStep(
        title = _title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPromotionsQuery.CampaignStep,
    ) {
      writer.name("title")
      // Written with the non-null StringAdapter, matching the required read in fromJson.
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
