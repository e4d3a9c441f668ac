/*
 * Serializable view model pairing a group title with its TemplateGroupData content.
 */
package com.welbezo.shared.templates.model

import kotlinx.serialization.Serializable

@Serializable
data class SandboxTemplateGroupViewData(
    val title: String,
    val data: TemplateGroupData,
)
