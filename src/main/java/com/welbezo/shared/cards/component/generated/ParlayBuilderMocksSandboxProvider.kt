/*
 * Builds the "Parlay Builder Mocks" sandbox group with one subgroup of six parlay builder header
 * mocks, ranging from all fields filled, through single fields, to none. provide() makes fresh
 * local lists and hands them to a SandboxGroupBuilder. After the builder block, it picks subgroup
 * or scenario content from those lists, following the same flow as the other generated providers
 * in this package.
 */
package com.welbezo.shared.cards.component.generated

import com.welbezo.shared.cards.mocks.ParlayBuilderMocks
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class ParlayBuilderMocksSandboxProvider {
    /**
     * Keeps no state between calls. Each call allocates new lists and a new group.
     */
    fun provide(): SandboxGroup {
        val subgroups = mutableListOf<SandboxSubgroup>()
        val scenarios = mutableListOf<SandboxItem>()

        SandboxGroupBuilder(subgroups, scenarios).apply {
            // The header mocks vary by which of image, title and description are present. The six
            // entries are all, image, title, description, image with title, and nothing, so they
            // cover six of the eight possible combinations.
            addSubgroup("Parlay Builder Header") {
                // CardHeaderViewData.ParlayBuilderHeader is a nested class, and simpleName drops
                // the outer name. Each itemType here is therefore "ParlayBuilderHeader", not
                // "CardHeaderViewData.ParlayBuilderHeader".
                items.add(SandboxItem(
                    value = ParlayBuilderMocks.ParlayBuilderHeader.parlayBuilderHeaderWithAllFields,
                    displayName = "Parlay Builder Header With All Fields",
                    itemType = CardHeaderViewData.ParlayBuilderHeader::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = ParlayBuilderMocks.ParlayBuilderHeader.parlayBuilderHeaderWithImageOnly,
                    displayName = "Parlay Builder Header With Image Only",
                    itemType = CardHeaderViewData.ParlayBuilderHeader::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = ParlayBuilderMocks.ParlayBuilderHeader.parlayBuilderHeaderWithTitleOnly,
                    displayName = "Parlay Builder Header With Title Only",
                    itemType = CardHeaderViewData.ParlayBuilderHeader::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = ParlayBuilderMocks.ParlayBuilderHeader.parlayBuilderHeaderWithDescriptioneOnly,
                    displayName = "Parlay Builder Header With Descriptione Only",
                    itemType = CardHeaderViewData.ParlayBuilderHeader::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = ParlayBuilderMocks.ParlayBuilderHeader.parlayBuilderHeaderWithImageAndTitle,
                    displayName = "Parlay Builder Header With Image And Title",
                    itemType = CardHeaderViewData.ParlayBuilderHeader::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = ParlayBuilderMocks.ParlayBuilderHeader.parlayBuilderHeaderWithNothing,
                    displayName = "Parlay Builder Header With Nothing",
                    itemType = CardHeaderViewData.ParlayBuilderHeader::class.simpleName ?: ""
                ))
            }
        }

        // Without subgroups the group falls back to its flat scenario list
        val items = if (subgroups.isNotEmpty()) SubgroupContent(subgroups) else ScenarioContent(scenarios)

        // The group title "Parlay Builder Mocks" is a separate string from the subgroup title
        // "Parlay Builder Header"; neither is derived from the other.
        return SandboxGroup(
            title = "Parlay Builder Mocks",
            content = items
        )
    }
}
