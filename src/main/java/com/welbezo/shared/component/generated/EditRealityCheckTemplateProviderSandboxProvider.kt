/*
 * Builds the sandbox entry for the edit reality check screen, with one subgroup, "Standard",
 * holding a single scenario taken from EditRealityCheckTemplateProvider. provide passes two empty
 * lists to the builder. After building, it chooses subgroup content when the subgroup list was
 * filled and the top-level scenario list otherwise.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.realitycheck.EditRealityCheckScreenData
import com.welbezo.shared.realitycheck.EditRealityCheckTemplateProvider
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class EditRealityCheckTemplateProviderSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = mutableListOf<SandboxSubgroup>()
        val plainList = mutableListOf<SandboxItem>()
        val builder = SandboxGroupBuilder(subgroups, plainList)
        createSandboxGroup(builder)
        // Subgroups win over top-level scenarios when any were added
        val content = when {
            subgroups.isNotEmpty() -> SubgroupContent(subgroups)
            else -> ScenarioContent(plainList)
        }
        return SandboxGroup("Edit Reality Check", content)
    }

        private fun createSandboxGroup(builder: SandboxGroupBuilder) {
        builder.addSubgroup("Standard") {
            addSubgroup(this)
        }
      }

            private fun addSubgroup(builder: SubgroupBuilder) {
        // The third argument is the simple class name "EditRealityCheckScreenData", used as the
        // item's type label; the empty-string fallback applies only when Kotlin gives no simple
        // name.
        builder.items.add(SandboxItem(EditRealityCheckTemplateProvider.Standard.default, "Default", EditRealityCheckScreenData::class.simpleName ?: ""))
      }
}
