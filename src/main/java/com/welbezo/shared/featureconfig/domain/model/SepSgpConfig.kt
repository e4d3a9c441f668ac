/*
 * Serializable SGP settings with an on/off switch and an integer position, both required when
 * decoding.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SepSgpConfig(
    val enabled: Boolean,
    val position: Int,
)
