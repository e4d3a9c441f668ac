package com.welbezo.shared.probo.graph.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The campaignSteps entry in GetPromotionsQuerySelections wraps this type in list().
 */
public class CampaignStep {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "CampaignStep").build()
  }
}
