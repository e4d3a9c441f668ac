package com.welbezo.shared.cards.component.generated

import com.welbezo.shared.cards.mocks.ParlayBuilderMocks
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.ListBackedStringSink
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Sandbox entry for the parlay builder header mocks, all placed in a single subgroup.
 */
class ParlayBuilderMocksSandboxProvider {
    fun provide(): SandboxGroup {
        // The builder fills these lists in place, and they are read again after apply to pick the
        // group content.
        val subgroups = mutableListOf<SubgroupBuilder>()
        val scenarios = mutableListOf<String>()

        SandboxGroupBuilder(subgroups, scenarios).apply {
            // Scenario labels mirror the mock property names word for word, so renaming a property
            // in ParlayBuilderMocks needs the matching label changed here too.
            addSubgroup("Parlay Builder Header") {
                // The model is the nested class CardHeaderViewData.ParlayBuilderHeader. simpleName
                // drops the outer class, so every item here is labelled just
                // "ParlayBuilderHeader".
                items.add(SandboxItem(
                    content = ParlayBuilderMocks.ParlayBuilderHeader.parlayBuilderHeaderWithAllFields,
                    scenarioLabel = "Parlay Builder Header With All Fields",
                    componentLabel = CardHeaderViewData.ParlayBuilderHeader::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = ParlayBuilderMocks.ParlayBuilderHeader.parlayBuilderHeaderWithImageOnly,
                    scenarioLabel = "Parlay Builder Header With Image Only",
                    componentLabel = CardHeaderViewData.ParlayBuilderHeader::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = ParlayBuilderMocks.ParlayBuilderHeader.parlayBuilderHeaderWithTitleOnly,
                    scenarioLabel = "Parlay Builder Header With Title Only",
                    componentLabel = CardHeaderViewData.ParlayBuilderHeader::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = ParlayBuilderMocks.ParlayBuilderHeader.parlayBuilderHeaderWithDescriptioneOnly,
                    scenarioLabel = "Parlay Builder Header With Descriptione Only",
                    componentLabel = CardHeaderViewData.ParlayBuilderHeader::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = ParlayBuilderMocks.ParlayBuilderHeader.parlayBuilderHeaderWithImageAndTitle,
                    scenarioLabel = "Parlay Builder Header With Image And Title",
                    componentLabel = CardHeaderViewData.ParlayBuilderHeader::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = ParlayBuilderMocks.ParlayBuilderHeader.parlayBuilderHeaderWithNothing,
                    scenarioLabel = "Parlay Builder Header With Nothing",
                    componentLabel = CardHeaderViewData.ParlayBuilderHeader::class.simpleName ?: ""
                ))
            }
        }

        // Without subgroups the group falls back to its flat scenario list
        val items = if (subgroups.isNotEmpty()) SubgroupContent(subgroups) else ListBackedStringSink(scenarios)

        return SandboxGroup(
            groupLabel = "Parlay Builder Mocks",
            group = items
        )
    }
}
