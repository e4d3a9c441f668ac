package com.welbezo.shared.probo.graph.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLString {
  public companion object {
    /**
     * Most promotion fields use this type, and notNull() wraps it only for the campaign step title.
     */
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
