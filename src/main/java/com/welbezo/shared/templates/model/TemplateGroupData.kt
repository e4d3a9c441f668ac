package com.welbezo.shared.templates.model

import kotlinx.serialization.Serializable

/**
 * View data group and subgroup class.
 */
@Serializable
sealed class TemplateGroupData(
    val itemType: String,
) {

    /**
     * A group holding a list of scenarios.
     */
    @Serializable
    class TemplateGroupScenarioData(
        val scenarios: List<TemplateScenarioViewData>,
    ) : TemplateGroupData(TemplateGroupScenarioData::class.simpleName.orEmpty())

    /**
     * A group holding a list of sub-groups.
     */
    @Serializable
    class TemplateSubGroupData(
        val subgroups: List<SandboxTemplateSubGroupViewData>,
    ) : TemplateGroupData(TemplateSubGroupData::class.simpleName.orEmpty())
}
