/*
 * Declares GraphQL's built-in Float scalar, mapped to kotlin.Float, for use as a field type.
 */
package com.welbezo.shared.probo.graph.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
