/*
 * Serializable holder for a list of LiveCaptionsType values, decoded with kotlinx.serialization.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LiveCaptionsConfig(val hierarchy: List<LiveCaptionsType>)
