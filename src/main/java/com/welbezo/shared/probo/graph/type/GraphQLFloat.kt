package com.welbezo.shared.probo.graph.type

import com.apollographql.apollo3.api.l

public class GraphQLFloat {
  public companion object {
    /**
     * Pairs "Float" with kotlin.Float. expirationDate is the only selected field using it.
     */
    public val type: l = l("Float", "kotlin.Float")
  }
}
