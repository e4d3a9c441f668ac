/*
 * Decoded prediction response holding the Prediction list and a status string; both fields are
 * required.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchPrediction(
  val predictions: List<Prediction>,
  val status: String
)
