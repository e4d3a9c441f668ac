/*
 * Defines the Apollo GraphQL query that fetches promotions, optionally filtered by a state code.
 * The query's only variable is passed to the variables adapter, and the response JSON is parsed by
 * the response adapter into nested data classes: Data, then Promotion, then CampaignDetails, then
 * CampaignStep. The id, document and name that Apollo asks for all come from constants in the
 * companion object.
 */
package com.welbezo.shared.probo.graph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.welbezo.shared.probo.graph.adapter.GetPromotionsQuery_ResponseAdapter
import com.welbezo.shared.probo.graph.adapter.GetPromotionsQuery_VariablesAdapter
import com.welbezo.shared.probo.graph.selections.GetPromotionsQuerySelections
import com.welbezo.shared.probo.graph.type.CardType
import com.welbezo.shared.probo.graph.type.PromotionStatus
import com.welbezo.shared.probo.graph.type.PromotionType
import com.welbezo.shared.probo.graph.type.Query

/**
 * Optional tells apart a variable never given (Absent, the default) from one given explicitly,
 * which may itself be null.
 */
data class GetPromotionsQuery(
  val stateCode: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<GetPromotionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPromotionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes the value as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetPromotionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // root "data" field with no conditions and no arguments
    return CompiledField.Builder(
      "data",
      Query.type,
    )
      .selections(GetPromotionsQuerySelections.__root)
      .build()
  }

  data class Data(
    val promotions: List<Promotion?>?,
  ) : com.apollographql.apollo3.api.Query.Data {
    /**
     * Returns null when the list itself is null; otherwise it drops null entries, so [a, null, b]
     * becomes [a, b], and a list of only nulls becomes empty.
     */
    fun promotionsFilterNotNull(): List<Promotion>? = promotions?.filterNotNull()
  }

  data class Promotion(
    val promotionID: String?,
    val bonusCode: String?,
    val expirationDate: Double?,
    val promotionType: PromotionType?,
    val title: String?,
    val details: String?,
    val metadata: String?,
    val mastheadUrl: String?,
    val discoverImageUrl: String?,
    val backgroundColor: String?,
    val foregroundColor: String?,
    val termsAndConditions: String?,
    val howTo: String?,
    val buttonOneLabel: String?,
    val buttonOneLink: String?,
    val buttonColor: String?,
    val isNoBonusNeeded: Boolean?,
    val status: PromotionStatus?,
    val promoHeader: String?,
    val promoIcon: String?,
    val cardType: CardType?,
    val campaignDetails: CampaignDetails?,
    val bannerText: String?,
    val isReferAFriend: Boolean?,
    val bonusCampaignId: String?,
  )

  /**
   * Every field is nullable, matching the optional campaignDetails selection in the query text.
   */
  data class CampaignDetails(
    val imageUrl: String?,
    val campaignHeader: String?,
    val campaignSteps: List<CampaignStep?>?,
    val campaignReward: String?,
  ) {
    /**
     * Follows the same rule as promotionsFilterNotNull: a null list stays null, and null steps are
     * removed.
     */
    fun campaignStepsFilterNotNull(): List<CampaignStep>? = campaignSteps?.filterNotNull()
  }

  /**
   * title is the only non-nullable field here, so parsing relies on each returned step carrying a
   * title.
   */
  data class CampaignStep(
    val title: String,
  )

  companion object {
    const val OPERATION_ID: String = "136d73122af0865fe7e7091c819dd8ca20a5d8c43cf01085a9e03bb29b38ee7f"

    /**
     * This is a getter, so the string is rebuilt on each read. Its selection set lists the same
     * fields, in the same order, as the data classes above, and \$ escapes Kotlin string
     * templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPromotions(\$stateCode: String) { promotions(stateCode: \$stateCode) { promotionID bonusCode expirationDate promotionType title details metadata mastheadUrl discoverImageUrl backgroundColor foregroundColor termsAndConditions howTo buttonOneLabel buttonOneLink buttonColor isNoBonusNeeded status promoHeader promoIcon cardType campaignDetails { imageUrl campaignHeader campaignSteps { title } campaignReward } bannerText isReferAFriend bonusCampaignId } }"

    const val OPERATION_NAME: String = "GetPromotions"
  }
}
