/*
 * Collects six quick-link mocks into the sandbox group "QuickLinks" under one subgroup named
 * "Quick Link Items Component". provide hands two new lists to a SandboxGroupBuilder and runs
 * addQuickLinkGroup. That group's subgroup block calls addQuickLinkItems to append the items
 * through the SubgroupBuilder. After the builder returns, the non-empty list decides the content
 * wrapper.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.betslip.mock.QuickLinksListViewDataMocks
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinkViewBackground
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinksListViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxScenario
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class QuickLinksListViewDataMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxScenario>()
        SandboxGroupBuilder(subgroups, scenarios).addQuickLinkGroup()
        // Subgroups win; scenarios are only used when no subgroup was added.
        val group: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ScenarioContent(scenarios)
        }
        return SandboxGroup(
            title = "QuickLinks",
            content = group
        )
    }

    private fun SandboxGroupBuilder.addQuickLinkGroup() {
        addSubgroup(name = "Quick Link Items Component") {
            addQuickLinkItems()
        }
    }

    /**
     * The items cover a single link, a single link without an icon URL, no links, multiple links,
     * a background value and a circular list, appended in that order.
     */
    private fun SubgroupBuilder.addQuickLinkItems() {
        items += SandboxItem(
            value = QuickLinksListViewDataMocks.QuickLinkItemsComponent.singleQuickLink,
            displayName = "Single Quick Link",
            itemType = QuickLinksListViewData::class.simpleName.orEmpty()
        )
        items += SandboxItem(
            value = QuickLinksListViewDataMocks.QuickLinkItemsComponent.singleQuickLinkNoIconURL,
            displayName = "Single Quick Link No Icon URL",
            itemType = QuickLinksListViewData::class.simpleName.orEmpty()
        )
        // The noQuickLinks case keeps the same QuickLinksListViewData itemType as the populated
        // lists around it.
        items += SandboxItem(
            value = QuickLinksListViewDataMocks.QuickLinkItemsComponent.noQuickLinks,
            displayName = "No Quick Links",
            itemType = QuickLinksListViewData::class.simpleName.orEmpty()
        )
        items += SandboxItem(
            value = QuickLinksListViewDataMocks.QuickLinkItemsComponent.multipleQuickLinks,
            displayName = "Multiple Quick Links",
            itemType = QuickLinksListViewData::class.simpleName.orEmpty()
        )
        // Only this entry takes its itemType from QuickLinkViewBackground rather than
        // QuickLinksListViewData. Its itemType string is therefore "QuickLinkViewBackground",
        // while the other five read "QuickLinksListViewData".
        items += SandboxItem(
            value = QuickLinksListViewDataMocks.QuickLinkItemsComponent.quickLinkBackground,
            displayName = "Quick Link Background",
            itemType = QuickLinkViewBackground::class.simpleName.orEmpty()
        )
        items += SandboxItem(
            value = QuickLinksListViewDataMocks.QuickLinkItemsComponent.circularQuickLinksList,
            displayName = "Circular Quick Links List",
            itemType = QuickLinksListViewData::class.simpleName.orEmpty()
        )
    }
}
