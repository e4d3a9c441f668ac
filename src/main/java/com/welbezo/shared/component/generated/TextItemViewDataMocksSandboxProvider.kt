/*
 * Builds the sandbox group titled "Text Item Component". It has one subgroup holding six text item
 * fixtures taken from TextItemViewDataMocks. provide fills a fresh SandboxGroupBuilder through
 * apply and then picks SubgroupContent or ScenarioContent depending on whether subgroups ended up
 * non-empty. createSandboxGroup names the subgroup, and addTextItemChips supplies its SandboxItem
 * entries, all tagged with the same class name.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.commonmarketui.model.mock.TextItemViewDataMocks
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class TextItemViewDataMocksSandboxProvider {
    /**
     * The content choice reads builder.subgroups only after apply has run createSandboxGroup. An
     * empty subgroup list falls back to the scenarios list, which nothing here fills.
     */
    fun provide(): SandboxGroup {
        return SandboxGroup(
            title = "Text Item Component",
            content = SandboxGroupBuilder(subgroups = mutableListOf(), scenarios = mutableListOf()).apply { createSandboxGroup() }
                .let { builder ->
                    if (builder.subgroups.isNotEmpty()) SubgroupContent(builder.subgroups)
                    else ScenarioContent(builder.scenarios)
                }
        )
    }

    private fun SandboxGroupBuilder.createSandboxGroup() {
        addSubgroup(name = "Text Item View Data") {
            addTextItemChips()
        }
    }

    /**
     * fixtureVal is the nested TextItemViewData inside TextItemViewDataMocks. That is a different
     * symbol from the imported components TextItemViewData, whose simple name tags all six items
     * below.
     */
    private fun SubgroupBuilder.addTextItemChips() {
        val fixtureVal = TextItemViewDataMocks.TextItemViewData
        // The six items cover score variants (line, final, future), a team name, and two
        // strike-through styles. Only value and displayName change between them.
        items.add(
            SandboxItem(
                value = fixtureVal.textItemWithLineScore,
                displayName = "Text Item With Line Score",
                itemType = TextItemViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                value = fixtureVal.textItemWithFinalScore,
                displayName = "Text Item With Final Score",
                itemType = TextItemViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                value = fixtureVal.textItemWithFutureScore,
                displayName = "Text Item With Future Score",
                itemType = TextItemViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                value = fixtureVal.textItemWithTeamName,
                displayName = "Text Item With Team Name",
                itemType = TextItemViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                value = fixtureVal.strikeThroughText,
                displayName = "Strike Through Text",
                itemType = TextItemViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                value = fixtureVal.strikeThroughTextDiagonal,
                displayName = "Strike Through Text Diagonal",
                itemType = TextItemViewData::class.simpleName.orEmpty()
            )
        )
    }
}
