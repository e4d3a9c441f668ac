/*
 * Serializable logout config whose three fields have no defaults, so decoding needs each of them.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponsibleGamingLogoutConfig(
    val responsibleGamingHtml: String,
    val title: String,
    val enabled: Boolean,
)
