/*
 * Pairs a screen type, read through a custom serializer, with optional descriptive text.
 */
package com.welbezo.shared.featureconfig.domain.model

import com.welbezo.shared.featureconfig.domain.serializer.GeoErrorScreenTypeSerializer
import kotlinx.serialization.Serializable

/**
 * Only type is required; name and remediationMessage become null when absent.
 */
@Serializable
data class GeoErrorCodeConfiguration(
  @Serializable(with = GeoErrorScreenTypeSerializer::class)
  val type: GeoErrorScreenType,
  val name: String? = null,
  val remediationMessage: String? = null,
)
