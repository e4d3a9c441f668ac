package com.welbezo.shared.probo.graph.type

import com.apollographql.apollo3.api.t

public class Promotion {
  public companion object {
    /**
     * This is built with t(...), unlike the w(...) used for CampaignDetails, CampaignStep and
     * Query.
     */
    public val type: t = t("Promotion", emptyList(), emptyList(), emptyList())
  }
}
