/*
 * Builds the sandbox group titled "Fancash Discover" with one subgroup, "Fancash Earned
 * Component", that holds a single standard scenario from FancashEarnedComponentMocks. provide
 * creates the lists the builder fills. It then wraps the subgroups in SubgroupContent when any
 * exist, and otherwise wraps the top-level scenarios in ScenarioContent.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.commonmarketui.model.fancash.FanCashEarnedViewData
import com.welbezo.shared.commonmarketui.model.fancash.FancashEarnedComponentMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class FancashEarnedComponentMocksSandboxProvider {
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
        // The group title differs from both the subgroup name and the mocks object name, so
        // searching for the class names will not find this title.
        return SandboxGroup("Fancash Discover", content)
    }

        private fun createSandboxGroup(builder: SandboxGroupBuilder) {
        builder.addSubgroup("Fancash Earned Component") {
            addSubgroup(this)
        }
      }

            private fun addSubgroup(builder: SubgroupBuilder) {
        // The nested FancashEarnedComponent object is read once into component, and each item
        // below takes its mock value from it.
        val component = FancashEarnedComponentMocks.FancashEarnedComponent
        // The type label is the simple name "FanCashEarnedViewData"; the empty fallback applies
        // only when Kotlin reports no simple name.
        builder.items.add(SandboxItem(component.standard, "Standard", FanCashEarnedViewData::class.simpleName ?: ""))
      }
}
