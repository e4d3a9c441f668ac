/*
 * Serializable holder of one on/off flag for the quick bet parlay feature.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class QuickBetParlayConfig(
  val enabled: Boolean
)
