/*
 * Describes, as Apollo compiled selections, the field tree that the promotions query requests.
 * Data flows from root to leaf. __root selects a list of Promotion, and its stateCode argument is
 * bound to the query's stateCode variable. Each promotion selects the fields in __promotions,
 * whose campaignDetails entry nests __campaignDetails, whose campaignSteps entry in turn nests
 * __campaignSteps. The lists are read-only values built once, when the object is first used.
 */
package com.welbezo.shared.probo.graph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.welbezo.shared.probo.graph.type.CampaignDetails
import com.welbezo.shared.probo.graph.type.CampaignStep
import com.welbezo.shared.probo.graph.type.CardType
import com.welbezo.shared.probo.graph.type.GraphQLBoolean
import com.welbezo.shared.probo.graph.type.GraphQLFloat
import com.welbezo.shared.probo.graph.type.GraphQLString
import com.welbezo.shared.probo.graph.type.Promotion
import com.welbezo.shared.probo.graph.type.PromotionStatus
import com.welbezo.shared.probo.graph.type.PromotionType

/**
 * Property initializers in an object run top to bottom, so each selection list must be declared
 * after every list it nests.
 */
public object GetPromotionsQuerySelections {
  /**
   * Each campaign step selects a single field, and its type is wrapped in notNull(), unlike the bare
   * GraphQLString.type entries.
   */
  private val __campaignSteps: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
  )

  /**
   * Holds what is requested inside campaignDetails: three nullable strings, plus campaignSteps,
   * the only entry here with its own selections. Neither that list nor its elements are wrapped in
   * notNull(), so a null list or a null step fits this selection.
   */
  private val __campaignDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("imageUrl", GraphQLString.type).build(),
    CompiledField.Builder("campaignHeader", GraphQLString.type).build(),
    CompiledField.Builder("campaignSteps", CampaignStep.type.list()).selections(__campaignSteps).build(),
    CompiledField.Builder("campaignReward", GraphQLString.type).build(),
  )

  /**
   * Lists the 25 fields selected on each Promotion. campaignDetails is the only one with nested
   * selections; the rest are scalars or the PromotionType, PromotionStatus and CardType enums.
   * None is wrapped in notNull(). expirationDate is the only Float, and isNoBonusNeeded and
   * isReferAFriend are the only Booleans.
   */
  private val __promotions: List<CompiledSelection> = listOf(
    CompiledField.Builder("promotionID", GraphQLString.type).build(),
    CompiledField.Builder("bonusCode", GraphQLString.type).build(),
    CompiledField.Builder("expirationDate", GraphQLFloat.type).build(),
    CompiledField.Builder("promotionType", PromotionType.type).build(),
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("details", GraphQLString.type).build(),
    CompiledField.Builder("metadata", GraphQLString.type).build(),
    CompiledField.Builder("mastheadUrl", GraphQLString.type).build(),
    CompiledField.Builder("discoverImageUrl", GraphQLString.type).build(),
    CompiledField.Builder("backgroundColor", GraphQLString.type).build(),
    CompiledField.Builder("foregroundColor", GraphQLString.type).build(),
    CompiledField.Builder("termsAndConditions", GraphQLString.type).build(),
    CompiledField.Builder("howTo", GraphQLString.type).build(),
    CompiledField.Builder("buttonOneLabel", GraphQLString.type).build(),
    CompiledField.Builder("buttonOneLink", GraphQLString.type).build(),
    CompiledField.Builder("buttonColor", GraphQLString.type).build(),
    CompiledField.Builder("isNoBonusNeeded", GraphQLBoolean.type).build(),
    CompiledField.Builder("status", PromotionStatus.type).build(),
    CompiledField.Builder("promoHeader", GraphQLString.type).build(),
    CompiledField.Builder("promoIcon", GraphQLString.type).build(),
    CompiledField.Builder("cardType", CardType.type).build(),
    CompiledField.Builder("campaignDetails", CampaignDetails.type).selections(__campaignDetails).build(),
    CompiledField.Builder("bannerText", GraphQLString.type).build(),
    CompiledField.Builder("isReferAFriend", GraphQLBoolean.type).build(),
    CompiledField.Builder("bonusCampaignId", GraphQLString.type).build(),
  )

  /**
   * This is declared last because it reads __promotions. promotions is the only entry with a
   * non-empty arguments list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("promotions", Promotion.type.list()).arguments(listOf(CompiledArgument.Builder("stateCode", CompiledVariable("stateCode")).build())).selections(__promotions).build(),
  )
}
