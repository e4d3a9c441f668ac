/*
 * Models an entry card background as a serializable sealed choice: one or two color strings, or an
 * image url with a default color.
 */
package com.welbezo.shared.commonmarketui.model.parlayBuilder

import kotlinx.serialization.Serializable

@Serializable
sealed class ParlayBuilderEntryCardBackground {
  @Serializable
  data class BackgroundColor(
    val colorOne: String,
    val colorTwo: String?,
  ) : ParlayBuilderEntryCardBackground()

  @Serializable
  data class BackgroundUrl(
    val url: String,
    val defaultColor: String,
  ) : ParlayBuilderEntryCardBackground()
}
