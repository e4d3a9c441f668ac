/*
 * Serializable landing-page config; a missing sections list or subtitle decodes to an empty value
 * through the defaults.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponsibleGamingLandingPageConfig(
    val sections: List<ResponsibleGamingSectionItem> = emptyList(),
    val subtitle: String = "",
)
