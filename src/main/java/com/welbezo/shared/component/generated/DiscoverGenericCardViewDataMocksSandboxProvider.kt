/*
 * Builds the sandbox entry for the generic discover card. provide hands two empty lists to a
 * SandboxGroupBuilder, and createSandboxGroup registers one named subgroup that addSubgroup fills
 * with seven mock card variants. provide then reads those same lists back, so it relies on the
 * builder writing into the instances it was given. Each item pairs a mock value with a display
 * title and a type label.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.discover.DiscoverGenericCardViewData
import com.welbezo.shared.discover.DiscoverGenericCardViewDataMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class DiscoverGenericCardViewDataMocksSandboxProvider {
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
        return SandboxGroup("Discover Generic Card", content)
    }

        private fun createSandboxGroup(builder: SandboxGroupBuilder) {
        // The lambda runs with a SubgroupBuilder receiver, so this is passed straight to
        // addSubgroup to be filled.
        builder.addSubgroup("Discover Generic Card Items Component") {
            addSubgroup(this)
        }
      }

            private fun addSubgroup(builder: SubgroupBuilder) {
        // Items are appended in this order, and each title is the mock property name split into
        // words.
        val component = DiscoverGenericCardViewDataMocks.DiscoverGenericCardItemsComponent
        // For this named class simpleName yields "DiscoverGenericCardViewData"; the elvis fallback
        // only applies when Kotlin reports no simple name, as for anonymous classes.
        builder.items.add(SandboxItem(component.standardCard, "Standard Card", DiscoverGenericCardViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(component.standardCardLongText, "Standard Card Long Text", DiscoverGenericCardViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(component.standardCardNoLogo, "Standard Card No Logo", DiscoverGenericCardViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(component.standardCardNoImage, "Standard Card No Image", DiscoverGenericCardViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(component.standardCardNoTitle, "Standard Card No Title", DiscoverGenericCardViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(component.standardCardNoLogoNoDescription, "Standard Card No Logo No Description", DiscoverGenericCardViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(component.standardCardNoLogoNoTitle, "Standard Card No Logo No Title", DiscoverGenericCardViewData::class.simpleName ?: ""))
      }
}
