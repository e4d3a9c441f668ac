/*
 * Declares GraphQL's built-in ID scalar, mapped to kotlin.String, so IDs are handled as text.
 */
package com.welbezo.shared.probo.graph.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
