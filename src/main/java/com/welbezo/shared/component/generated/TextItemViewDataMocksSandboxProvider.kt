package com.welbezo.shared.component.generated

import com.welbezo.shared.commonmarketui.model.mock.TextItemViewDataMocks
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.ListBackedStringSink
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Builds the "Text Item Component" sandbox group with a single subgroup of text item scenarios.
 */
class TextItemViewDataMocksSandboxProvider {
    fun provide(): SandboxGroup {
        // Subgroup content is used when the builder holds any subgroups. The flat scenario list is
        // the fallback only when none were added.
        return SandboxGroup(
            name = "Text Item Component",
            content = SandboxGroupBuilder(subgroups = mutableListOf(), scenarios = mutableListOf()).apply { createSandboxGroup() }
                .let { builder ->
                    if (builder.subgroups.isNotEmpty()) SubgroupContent(builder.subgroups)
                    else ListBackedStringSink(builder.scenarios)
                }
        )
    }

    private fun SandboxGroupBuilder.createSandboxGroup() {
        addSubgroup(name = "Text Item View Data") {
            addTextItemChips()
        }
    }

    /**
     * Adds six scenarios: four text item variants (line, final and future scores, and team name)
     * and two strike-through styles, straight and diagonal.
     */
    private fun SubgroupBuilder.addTextItemChips() {
        val fixtureVal = TextItemViewDataMocks.TextItemViewData
        // Every entry shares the TextItemViewData type name, and only the fixture and scenario
        // label differ. Items keep the order they are added in.
        items.add(
            SandboxItem(
                fixture = fixtureVal.textItemWithLineScore,
                scenarioName = "Text Item With Line Score",
                typeName = TextItemViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                fixture = fixtureVal.textItemWithFinalScore,
                scenarioName = "Text Item With Final Score",
                typeName = TextItemViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                fixture = fixtureVal.textItemWithFutureScore,
                scenarioName = "Text Item With Future Score",
                typeName = TextItemViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                fixture = fixtureVal.textItemWithTeamName,
                scenarioName = "Text Item With Team Name",
                typeName = TextItemViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                fixture = fixtureVal.strikeThroughText,
                scenarioName = "Strike Through Text",
                typeName = TextItemViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                fixture = fixtureVal.strikeThroughTextDiagonal,
                scenarioName = "Strike Through Text Diagonal",
                typeName = TextItemViewData::class.simpleName.orEmpty()
            )
        )
    }
}
