/*
 * Declares GraphQL's built-in Boolean scalar, mapped to kotlin.Boolean, for use as a field type.
 */
package com.welbezo.shared.probo.graph.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
