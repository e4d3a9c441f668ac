/*
 * Builds the sandbox group titled "Tax Documents Mocks" by handing two empty lists to a
 * SandboxGroupBuilder, running the configure lambda on it, and wrapping whichever list was filled.
 * The configure lambda is empty, so nothing in this method adds to either list.
 */
package com.welbezo.shared.taxdocuments.component.generated

import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxScenario
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenariosContent
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Generated sandbox group for feature 'TaxDocuments'.
 */
class TaxDocumentsMocksSandboxProvider {
    fun provide(): SandboxGroup {
        // No sandbox entries are registered yet
        val configure: SandboxGroupBuilder.() -> Unit = {}

        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxScenario>()
        // The builder holds the same list objects, so entries added through it by the lambda show
        // up in subgroups and scenarios when they are read below.
        SandboxGroupBuilder(subgroups, scenarios).configure()

        // Subgroups take precedence over plain scenarios
        val content: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            // When no subgroups exist, scenarios are used even if that list is also empty.
            ScenariosContent(scenarios)
        }

        return SandboxGroup(
            title = "Tax Documents Mocks",
            content = content,
        )
    }
}
