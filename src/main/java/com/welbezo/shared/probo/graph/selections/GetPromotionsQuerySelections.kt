package com.welbezo.shared.probo.graph.selections

import com.apollographql.apollo3.api.b
import com.apollographql.apollo3.api.g
import com.apollographql.apollo3.api.i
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
 * Selection lists nest bottom-up. Each list is passed as the last argument of its parent entry,
 * from __campaignSteps up to __root.
 */
public object GetPromotionsQuerySelections {
  /**
   * Each campaign step selects a single field, and its type is wrapped in i(...), unlike the bare
   * GraphQLString.type entries.
   */
  private val __campaignSteps: List<g> = listOf(g("title", i(GraphQLString.type), emptyList(),
      emptyList(), emptyList()))

  /**
   * This must follow __campaignSteps, because object properties initialize in source order and the
   * campaignSteps entry reads that list.
   */
  private val __campaignDetails: List<g> = listOf(g("imageUrl", GraphQLString.type, emptyList(),
        emptyList(), emptyList()),g("campaignHeader", GraphQLString.type,
        emptyList(), emptyList(), emptyList()),g("campaignSteps",
        i(CampaignStep.type), emptyList(), emptyList(), __campaignSteps),g("campaignReward", GraphQLString.type,
        emptyList(), emptyList(), emptyList()))

  /**
   * This must follow __campaignDetails for the same initialization-order reason. campaignDetails
   * is the only entry here that carries a nested list.
   */
  private val __promotions: List<g> = listOf(g("promotionID", GraphQLString.type, emptyList(),
        emptyList(), emptyList()),g("bonusCode", GraphQLString.type, emptyList(),
        emptyList(), emptyList()),g("expirationDate", GraphQLFloat.type, emptyList(),
        emptyList(), emptyList()),g("promotionType", PromotionType.type, emptyList(),
        emptyList(), emptyList()),g("title", GraphQLString.type, emptyList(),
        emptyList(), emptyList()),g("details", GraphQLString.type, emptyList(),
        emptyList(), emptyList()),g("metadata", GraphQLString.type, emptyList(),
        emptyList(), emptyList()),g("mastheadUrl", GraphQLString.type, emptyList(), emptyList(),
        emptyList()),g("discoverImageUrl", GraphQLString.type, emptyList(),
        emptyList(), emptyList()),g("backgroundColor", GraphQLString.type,
        emptyList(), emptyList(), emptyList()),g("foregroundColor",
        GraphQLString.type, emptyList(), emptyList(), emptyList()),g("termsAndConditions",
        GraphQLString.type, emptyList(), emptyList(), emptyList()),g("howTo",
        GraphQLString.type, emptyList(), emptyList(), emptyList()),g("buttonOneLabel",
        GraphQLString.type, emptyList(), emptyList(), emptyList()),g("buttonOneLink",
        GraphQLString.type, emptyList(), emptyList(), emptyList()),g("buttonColor",
        GraphQLString.type, emptyList(), emptyList(), emptyList()),g("isNoBonusNeeded",
        GraphQLBoolean.type, emptyList(), emptyList(), emptyList()),g("status",
        PromotionStatus.type, emptyList(), emptyList(), emptyList()),g("promoHeader",
        GraphQLString.type, emptyList(), emptyList(), emptyList()),g("promoIcon",
        GraphQLString.type, emptyList(), emptyList(), emptyList()),g("cardType",
        CardType.type, emptyList(), emptyList(), emptyList()),g("campaignDetails",
        CampaignDetails.type, emptyList(), emptyList(), __campaignDetails),g("bannerText",
        GraphQLString.type, emptyList(), emptyList(), emptyList()),g("isReferAFriend",
        GraphQLBoolean.type, emptyList(), emptyList(), emptyList()),g("bonusCampaignId",
        GraphQLString.type, emptyList(), emptyList(), emptyList()))

  /**
   * This is declared last because it reads __promotions. promotions is the only entry with a
   * non-empty fourth argument.
   */
  public val __root: List<g> = listOf(g("promotions", i(Promotion.type), emptyList(), listOf(b(b(6))),
      __promotions))
}
