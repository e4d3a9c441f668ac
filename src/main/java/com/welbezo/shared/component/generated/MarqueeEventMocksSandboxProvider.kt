/*
 * Builds one sandbox group titled "Marquee Event" that holds four marquee item mocks under a
 * single named subgroup. provide creates two empty lists, hands them to a SandboxGroupBuilder, and
 * runs addMarqueeItemGroup on it. Inside the subgroup block, addBackgroundItems appends the items
 * through the SubgroupBuilder. Once the builder has run, provide picks the content type from
 * whichever list holds entries and wraps it with the title.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.eventpreview.model.featured.MarqueeEventItemViewData
import com.welbezo.shared.eventpreview.model.featured.MarqueeEventMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxScenario
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class MarqueeEventMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxScenario>()
        // The lists must be filled by this call before the isNotEmpty check below reads them. Only
        // addSubgroup is called here, so nothing in this file asks for a scenario.
        SandboxGroupBuilder(subgroups, scenarios).addMarqueeItemGroup()
        // Subgroups win; scenarios are only used when no subgroup was added.
        val group: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ScenarioContent(scenarios)
        }
        return SandboxGroup(
            title = "Marquee Event",
            content = group
        )
    }

    private fun SandboxGroupBuilder.addMarqueeItemGroup() {
        addSubgroup(name = "Marquee Item") {
            addBackgroundItems()
        }
    }

    /**
     * This runs with a SubgroupBuilder receiver, so it can only be called inside an addSubgroup
     * block. The four items are added in the order written, one through four.
     */
    private fun SubgroupBuilder.addBackgroundItems() {
        // itemType comes from the view data class's simpleName, here "MarqueeEventItemViewData".
        // orEmpty turns a null simpleName into an empty string, so the field is always a String.
        items += SandboxItem(
            value = MarqueeEventMocks.MarqueeItem.standardBackgroundOne,
            displayName = "Standard Background One",
            itemType = MarqueeEventItemViewData::class.simpleName.orEmpty()
        )
        items += SandboxItem(
            value = MarqueeEventMocks.MarqueeItem.standardBackgroundTwo,
            displayName = "Standard Background Two",
            itemType = MarqueeEventItemViewData::class.simpleName.orEmpty()
        )
        items += SandboxItem(
            value = MarqueeEventMocks.MarqueeItem.standardBackgroundThree,
            displayName = "Standard Background Three",
            itemType = MarqueeEventItemViewData::class.simpleName.orEmpty()
        )
        items += SandboxItem(
            value = MarqueeEventMocks.MarqueeItem.standardBackgroundFour,
            displayName = "Standard Background Four",
            itemType = MarqueeEventItemViewData::class.simpleName.orEmpty()
        )
    }
}
