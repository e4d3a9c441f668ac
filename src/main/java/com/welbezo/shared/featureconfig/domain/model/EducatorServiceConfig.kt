/*
 * Serializable settings pairing a per-session prompt limit, which defaults to 0, with a list of
 * page prompt entries.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class EducatorServiceConfig(
    val promptsPerSessionLimit: Int = 0,
    val pagePromptConfigs: List<EducatorServicePagePromptConfig> = listOf(),
)
