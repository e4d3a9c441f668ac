/*
 * Serializable self-exclusion choice: a whole-year length and its label, both required when
 * deserializing.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SelfExclusionDuration(
    val amountYears: Int,
    val label: String
)
