/*
 * Serializable entry that pairs an integer interval with a title; RealityCheckConfig holds a list
 * of these.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class RealityCheckIntervalConfig(
  val interval: Int,
  val title: String
)
