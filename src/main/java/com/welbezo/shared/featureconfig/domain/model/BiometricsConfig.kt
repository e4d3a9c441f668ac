/*
 * Serializable biometrics settings: an enabled flag and expiry days held as a string.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class BiometricsConfig(
    val enabled: Boolean,
    val daysBeforeExpire: String
)
