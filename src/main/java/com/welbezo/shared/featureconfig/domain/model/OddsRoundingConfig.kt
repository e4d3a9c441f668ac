/*
 * Serializable wrapper holding one OddsRoundingMode, whose wire form comes from that enum's custom
 * serializer.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class OddsRoundingConfig(val mode: OddsRoundingMode)
