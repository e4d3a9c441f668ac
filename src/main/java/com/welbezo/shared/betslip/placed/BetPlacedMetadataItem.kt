/*
 * Serializable label-and-text pair; BetPlacedScreenData keeps a list of these as metadataItems.
 */
package com.welbezo.shared.betslip.placed

import kotlinx.serialization.Serializable

@Serializable
data class BetPlacedMetadataItem(
  val label: String,
  val text: String,
)
