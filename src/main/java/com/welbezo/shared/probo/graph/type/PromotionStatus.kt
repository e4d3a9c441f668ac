/*
 * Mirrors the schema's PromotionStatus enum, adding UNKNOWN__ for raw values the schema list does
 * not name.
 */
package com.welbezo.shared.probo.graph.type

import com.apollographql.apollo3.api.EnumType

public enum class PromotionStatus(
  public val `rawValue`: String,
) {
  OPTED_IN(rawValue = "OPTED_IN"),
  NOT_OPTED_IN(rawValue = "NOT_OPTED_IN"),
  /**
   * An enum value that is not part of the schema yet.
   */
  UNKNOWN__(rawValue = "UNKNOWN__")
  ;

  public companion object {
    public val type: EnumType = EnumType("PromotionStatus", listOf("OPTED_IN",
        "NOT_OPTED_IN"))

    /**
     * Matches exactly and case-sensitively over every constant, so "opted_in" or "EXPIRED" falls
     * back to UNKNOWN__.
     */
    public fun safeValueOf(`rawValue`: String): PromotionStatus = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    public fun knownValues(): Array<PromotionStatus> = arrayOf(OPTED_IN, NOT_OPTED_IN)
  }
}
