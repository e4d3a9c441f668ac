/*
 * Serializable top-level sandbox view model wrapping the list of category groups.
 */
package com.welbezo.shared.templates.model

import kotlinx.serialization.Serializable

@Serializable
data class SandboxViewData(
    val categories: List<SandboxTemplateGroupViewData>,
)
