/*
 * One serializable prompt entry for a page, held in EducatorServiceConfig's list; defaults let
 * absent fields decode, giving version -1 and a null pageId.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class EducatorServicePagePromptConfig(
    val page: String = "",
    val version: Int = -1,
    val route: String = "",
    val pageId: String? = null,
    val ignorePromptsPerSessionLimit: Boolean = false,
)
