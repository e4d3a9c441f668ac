/*
 * Serializable reality check settings: an on/off flag, the interval minutes held as text, and a
 * list of interval options.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class RealityCheckConfig(
  val enabled: Boolean,
  val intervalMinutes: String,
  val intervalConfig: List<RealityCheckIntervalConfig>
)
