/*
 * Fetches every sandbox group and orders it by position. It then builds a map from each template
 * item id to a lambda that returns that item's value. Finally, it re-sorts the groups' view data
 * by title.
 */
package com.welbezo.shared.templates.usecase

import com.welbezo.shared.templates.model.SandboxViewData
import com.welbezo.shared.templates.model.toViewData
import com.welbezo.templates.domain.usecase.GetAllTemplateSandboxGroupsUseCase

internal class DefaultCreateSortedTemplateGroupViewDataUseCase(
    private val getAllTemplateSandboxGroups: GetAllTemplateSandboxGroupsUseCase,
) : CreateSortedTemplateGroupViewDataUseCase {
    override fun invoke(): SandboxViewDataWithTemplateActions {
        // Position order decides which item keeps a duplicate id in associate, since the later one
        // wins. Because sortedBy is stable, it also orders groups that share a title.
        val sandboxGroups = getAllTemplateSandboxGroups.getSandboxGroups()
            .sortedBy { it.position }

        // Extract template data.
        val templateData = sandboxGroups.map { it.template.items }.flatten()
            .associate { item -> item.id to { item.value } }

        // Transform to ViewData.
        val sandboxViewData = sandboxGroups.map { it.toViewData() }
            .sortedBy { it.title }
        return SandboxViewDataWithTemplateActions(
            viewData = SandboxViewData(categories = sandboxViewData),
            templates = templateData,
        )
    }
}
