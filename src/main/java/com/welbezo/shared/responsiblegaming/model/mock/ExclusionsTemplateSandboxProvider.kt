/*
 * Wraps the two sample self-exclusion forms into a named sandbox group. provide() creates a fresh
 * ExclusionsDebugTemplates, then runs a builder lambda against two empty lists. It then returns
 * either the subgroup list or the scenario list as the group content, depending on which ended up
 * non-empty.
 */
package com.welbezo.shared.responsiblegaming.model.mock

import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionFormViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxScenario
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioListContent
import com.welbezo.templates.domain.models.SubgroupListContent

class ExclusionsTemplateSandboxProvider {

    fun provide(): SandboxGroup {
        // One templates instance serves both items, so each provide() call builds both forms
        // exactly once.
        val templates = ExclusionsDebugTemplates()
        // The lambda is kept as a value with a SandboxGroupBuilder receiver. This way provide()
        // can supply its own lists below and inspect them after the builder has run.
        val delegate: SandboxGroupBuilder.() -> Unit = {
            addSubgroup("Self Exclusion Form") {
                // The third argument is the class simple name. Kotlin returns null for classes
                // without one, and the elvis operator turns that into an empty string.
                items.add(
                    SandboxItem(
                        templates.externalForm,
                        "External Form",
                        SelfExclusionFormViewData.SelfExclusionExternalViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        templates.internalForm,
                        "In App Form",
                        SelfExclusionFormViewData.SelfExclusionInternalFormViewData::class.simpleName ?: "",
                    )
                )
            }
        }
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxScenario>()
        // The two lists are handed to the builder and read right afterwards. The content choice
        // below therefore depends on what the builder put in them.
        delegate(SandboxGroupBuilder(subgroups, scenarios))
        // Subgroups take precedence; the scenarios are used only when no subgroup was added.
        val content: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupListContent(subgroups)
        } else {
            ScenarioListContent(scenarios)
        }
        // The group title is fixed; the content is whichever list was chosen above.
        return SandboxGroup("Self Exclusions", content)
    }
}
