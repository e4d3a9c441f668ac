package com.welbezo.shared.probo.graph.type

import com.apollographql.apollo3.api.InterfaceType

public class Promotion {
  public companion object {
    /**
     * This is built with InterfaceType(...), unlike the ObjectType(...) used for CampaignDetails, CampaignStep and
     * Query.
     */
    public val type: InterfaceType = InterfaceType.Builder(name = "Promotion").build()
  }
}
