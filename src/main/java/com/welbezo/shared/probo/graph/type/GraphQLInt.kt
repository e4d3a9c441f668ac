/*
 * Declares GraphQL's built-in Int scalar, mapped to kotlin.Int, for use as a field type.
 */
package com.welbezo.shared.probo.graph.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
