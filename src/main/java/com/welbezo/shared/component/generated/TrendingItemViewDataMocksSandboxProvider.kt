/*
 * Builds the sandbox group titled "Trending Item". It has one subgroup of six fixtures from
 * TrendingItemViewDataMocks.TrendingItemComponent. provide applies createSandboxGroup to an empty
 * builder and then turns a non-empty subgroup list into SubgroupContent, falling back to
 * ScenarioContent otherwise. addTrendingItemSubgroup wraps each fixture in a SandboxItem, tagged
 * with the TrendingItemViewData class name.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.commonmarketui.model.trending.TrendingItemViewData
import com.welbezo.shared.commonmarketui.model.trending.TrendingItemViewDataMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class TrendingItemViewDataMocksSandboxProvider {
    fun provide(): SandboxGroup {
        // let runs after apply has finished, so the subgroups check sees the subgroup added in
        // createSandboxGroup.
        return SandboxGroup(
            title = "Trending Item",
            content = SandboxGroupBuilder(subgroups = mutableListOf(), scenarios = mutableListOf()).apply { createSandboxGroup() }
                .let { builder ->
                    if (builder.subgroups.isNotEmpty()) SubgroupContent(builder.subgroups)
                    else ScenarioContent(builder.scenarios)
                }
        )
    }

    private fun SandboxGroupBuilder.createSandboxGroup() {
        addSubgroup(name = "Trending Item Component") {
            addTrendingItemSubgroup()
        }
    }

    /**
     * Six items share one itemType and differ by fixture. They start from a full variant and then
     * drop parts one at a time: an icon, all icons, the count, both icons and count, and the
     * subtitle metadata.
     */
    private fun SubgroupBuilder.addTrendingItemSubgroup() {
        val fixtureVal = TrendingItemViewDataMocks.TrendingItemComponent
        items.add(
            SandboxItem(
                value = fixtureVal.standardAll,
                displayName = "Standard All",
                itemType = TrendingItemViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                value = fixtureVal.twoIcons,
                displayName = "Two Icons",
                itemType = TrendingItemViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                value = fixtureVal.noIcon,
                displayName = "No Icon",
                itemType = TrendingItemViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                value = fixtureVal.noCount,
                displayName = "No Count",
                itemType = TrendingItemViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                value = fixtureVal.noIconsNoCount,
                displayName = "No Icons No Count",
                itemType = TrendingItemViewData::class.simpleName.orEmpty()
            )
        )
        // Last entry. A new variant is added as another items.add call with its own fixture and
        // display name.
        items.add(
            SandboxItem(
                value = fixtureVal.noSubtitleMetadata,
                displayName = "No Subtitle Metadata",
                itemType = TrendingItemViewData::class.simpleName.orEmpty()
            )
        )
    }
}
