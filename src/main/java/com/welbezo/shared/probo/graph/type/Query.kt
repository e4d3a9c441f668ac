package com.welbezo.shared.probo.graph.type

import com.apollographql.apollo3.api.w

public class Query {
  public companion object {
    /**
     * Named "Query", this is built with w(...) like CampaignDetails and CampaignStep.
     */
    public val type: w = w("Query", emptyList(), emptyList(), emptyList())
  }
}
