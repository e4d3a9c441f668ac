/*
 * Serializable filter option: card pack id, title, selected flag and optional icon.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class FilterResponse(
  val cardPackId: String,
  val title: String,
  val isSelected: Boolean,
  val icon: String? = null
)
