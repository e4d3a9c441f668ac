/*
 * Holds the single on/off switch for the other tab, serialized under the key enabled.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SepOtherTabConfig(
    val enabled: Boolean,
)
