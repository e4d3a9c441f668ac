/*
 * Serializable model whose only field is the required boolean enabled, with no default value.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DiscoverParlayWidgetConfig(
    val enabled: Boolean
)
