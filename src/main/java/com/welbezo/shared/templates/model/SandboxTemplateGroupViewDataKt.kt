/*
 * Converts a domain SandboxGroup into view data, picking subgroup or scenario form from its
 * content type and mapping children through their own toViewData extensions.
 */
@file:JvmName("SandboxTemplateGroupViewDataKt")

package com.welbezo.shared.templates.model

import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

fun SandboxGroup.toViewData(): SandboxTemplateGroupViewData {
    // Binding content to a local lets the is checks smart-cast it; with no else branch, a new
    // content type breaks compilation here until it gets a branch.
    val data = when (val content = content) {
        is SubgroupContent -> TemplateGroupData.TemplateSubGroupData(
            subgroups = content.subgroups.map { it.toViewData() }
        )

        is ScenarioContent -> TemplateGroupData.TemplateGroupScenarioData(
            scenarios = content.items.map { it.toViewData() },
        )
    }

    return SandboxTemplateGroupViewData(
        title = title,
        data = data,
    )
}
