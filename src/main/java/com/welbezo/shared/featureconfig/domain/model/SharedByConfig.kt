/*
 * Serializable shared-by settings: disabled with an empty tag unless values are supplied.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SharedByConfig(
    val enabled: Boolean = false,
    val sharedByTag: String = ""
)
