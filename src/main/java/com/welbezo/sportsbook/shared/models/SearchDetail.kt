/*
 * Decoded detail response holding html_attributions, one SearchResult and a status string, all
 * required.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchDetail(
  val html_attributions: List<String>,
  val result: SearchResult,
  val status: String
)
