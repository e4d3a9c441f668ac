/*
 * Mirrors the schema's PromotionType enum of STANDARD and FEATURED; UNKNOWN__ is left out of type
 * and knownValues().
 */
package com.welbezo.shared.probo.graph.type

import com.apollographql.apollo3.api.EnumType

public enum class PromotionType(
  public val `rawValue`: String,
) {
  STANDARD(rawValue = "STANDARD"),
  FEATURED(rawValue = "FEATURED"),
  /**
   * An enum value that is not part of the schema yet.
   */
  UNKNOWN__(rawValue = "UNKNOWN__")
  ;

  public companion object {
    public val type: EnumType = EnumType("PromotionType", listOf("STANDARD", "FEATURED"))

    /**
     * Returns the first constant whose rawValue equals the input exactly, so "Featured" yields
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    public fun safeValueOf(`rawValue`: String): PromotionType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    public fun knownValues(): Array<PromotionType> = arrayOf(STANDARD, FEATURED)
  }
}
