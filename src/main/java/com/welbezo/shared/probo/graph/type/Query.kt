package com.welbezo.shared.probo.graph.type

import com.apollographql.apollo3.api.ObjectType

public class Query {
  public companion object {
    /**
     * Named "Query", this is built with ObjectType(...) like CampaignDetails and CampaignStep.
     */
    public val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
