/*
 * Holds the custom prompts for the rating screen; the list is empty when ratings are off.
 */
package com.welbezo.shared.inapprating

public data class InAppRatingScreenData(
  val prompts: List<CustomPromptData>,
)
