/*
 * Serializable force-upgrade setting in which enabled has no default and so must be present when
 * decoding, while content defaults to null.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ForceAppUpgradeConfig(
    val enabled: Boolean,
    val content: String? = null,
)
