package com.welbezo.shared.probo.graph.type

import com.apollographql.apollo3.api.l

public class GraphQLBoolean {
  public companion object {
    /**
     * Pairs the schema name "Boolean" with kotlin.Boolean, for isNoBonusNeeded and isReferAFriend.
     */
    public val type: l = l("Boolean", "kotlin.Boolean")
  }
}
