/*
 * Mirrors the schema's CardType enum, adding UNKNOWN__ so that unlisted raw values still map to a
 * constant.
 */
package com.welbezo.shared.probo.graph.type

import com.apollographql.apollo3.api.EnumType

public enum class CardType(
  public val `rawValue`: String,
) {
  ImageOnly(rawValue = "ImageOnly"),
  ImageAndText(rawValue = "ImageAndText"),
  TextOnly(rawValue = "TextOnly"),
  /**
   * An enum value that is not part of the schema yet.
   */
  UNKNOWN__(rawValue = "UNKNOWN__")
  ;

  public companion object {
    public val type: EnumType = EnumType("CardType", listOf("ImageOnly", "ImageAndText",
        "TextOnly"))

    /**
     * Scans all four constants for an exact, case-sensitive rawValue match. "imageonly" or
     * "Carousel" therefore yields UNKNOWN__ rather than throwing as valueOf would.
     */
    public fun safeValueOf(`rawValue`: String): CardType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    public fun knownValues(): Array<CardType> = arrayOf(ImageOnly, ImageAndText, TextOnly)
  }
}
