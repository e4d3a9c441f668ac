/*
 * Serializable view model for a titled subgroup holding its scenario list.
 */
package com.welbezo.shared.templates.model

import kotlinx.serialization.Serializable

@Serializable
data class SandboxTemplateSubGroupViewData(
    val title: String,
    val scenarios: List<TemplateScenarioViewData>,
)
