package com.welbezo.shared.cards.component.generated

import com.welbezo.shared.cards.mocks.MyBetsC2Mocks
import com.welbezo.shared.cards.models.MyBetsCardViewData
import com.welbezo.shared.cards.models.MyBetsHeader
import com.welbezo.shared.cards.models.MyBetsInfoComponent
import com.welbezo.shared.cards.models.MyBetsLegItemViewData
import com.welbezo.shared.cards.models.MyBetsLegsContainerComponent
import com.welbezo.shared.cards.models.MyBetsTopBadges
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.ListBackedStringSink
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Sandbox entry for the MyBetsC2Mocks previews. Each nested mock object gets one subgroup, all
 * under the group label "My Bets C2 Mocks".
 */
class MyBetsC2MocksSandboxProvider {

    /**
     * Each call builds a new group from fresh lists, so repeated calls never share or pile up
     * subgroups.
     */
    fun provide(): SandboxGroup {
        // Both lists go to the builder and are read again after apply. The builder must fill these
        // same instances, or the branch below would see them empty.
        val subgroups = mutableListOf<SubgroupBuilder>()
        val scenarios = mutableListOf<String>()

        SandboxGroupBuilder(subgroups, scenarios).apply {
            // Subgroup labels are the mock object names split into words, e.g. MyBetsCardComponent
            // becomes "My Bets Card Component". Scenario labels follow the same rule from the
            // property name, e.g. cardWithNoNotificationExpanded becomes "Card With No
            // Notification Expanded".
            addSubgroup("My Bets Card Component") {
                // componentLabel is the model's simple class name, "MyBetsCardViewData" here.
                // simpleName is null for anonymous or local classes, and the label then falls back
                // to an empty string.
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsCardComponent.cardWithNoNotificationExpanded,
                    scenarioLabel = "Card With No Notification Expanded",
                    componentLabel = MyBetsCardViewData::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsCardComponent.cardWithNotificationNotExpanded,
                    scenarioLabel = "Card With Notification Not Expanded",
                    componentLabel = MyBetsCardViewData::class.simpleName ?: ""
                ))
            }
            addSubgroup("My Bets Header Component") {
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsHeaderComponent.headerWithBadgesAndInfo,
                    scenarioLabel = "Header With Badges And Info",
                    componentLabel = MyBetsHeader::class.simpleName ?: ""
                ))
            }
            // All eleven items here carry the same componentLabel, "MyBetsInfoComponent". Within
            // this subgroup only scenarioLabel tells them apart, so it should stay unique.
            addSubgroup("My Bets Info Components") {
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsInfoComponents.sgpInfo,
                    scenarioLabel = "Sgp Info",
                    componentLabel = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsInfoComponents.infoWithW9Required,
                    scenarioLabel = "Info With W9 Required",
                    componentLabel = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsInfoComponents.infoWithPendingPayout,
                    scenarioLabel = "Info With Pending Payout",
                    componentLabel = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsInfoComponents.sgpStackInfo,
                    scenarioLabel = "Sgp Stack Info",
                    componentLabel = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsInfoComponents.infoWithNoCashOut,
                    scenarioLabel = "Info With No Cash Out",
                    componentLabel = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsInfoComponents.infoWithLiveEventData,
                    scenarioLabel = "Info With Live Event Data",
                    componentLabel = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsInfoComponents.infoWithStatsData,
                    scenarioLabel = "Info With Stats Data",
                    componentLabel = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsInfoComponents.eventChipWithDataVizData,
                    scenarioLabel = "Event Chip With Data Viz Data",
                    componentLabel = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsInfoComponents.statTrackerWithDataViz,
                    scenarioLabel = "Stat Tracker With Data Viz",
                    componentLabel = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsInfoComponents.infoWithProfitBoost,
                    scenarioLabel = "Info With Profit Boost",
                    componentLabel = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsInfoComponents.infoWithVoidedLeg,
                    scenarioLabel = "Info With Voided Leg",
                    componentLabel = MyBetsInfoComponent::class.simpleName ?: ""
                ))
            }
            // Items in one subgroup share a component label, so adding a scenario means a new
            // property in MyBetsC2Mocks.MyBetsTopBadgesComponent plus a matching label written by
            // the same word-splitting rule.
            addSubgroup("My Bets Top Badges Component") {
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsTopBadgesComponent.badgesNoStatus,
                    scenarioLabel = "Badges No Status",
                    componentLabel = MyBetsTopBadges::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsTopBadgesComponent.badgesWithStatus,
                    scenarioLabel = "Badges With Status",
                    componentLabel = MyBetsTopBadges::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsTopBadgesComponent.badgesOnCollapsedSearchCard,
                    scenarioLabel = "Badges On Collapsed Search Card",
                    componentLabel = MyBetsTopBadges::class.simpleName ?: ""
                ))
            }
            // The subgroup label comes from the mock object MyBetsLegContainerComponent, while
            // componentLabel comes from the model class MyBetsLegsContainerComponent. Renaming one
            // does not rename the other.
            addSubgroup("My Bets Leg Container Component") {
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsLegContainerComponent.legsContainerWithNoEvents,
                    scenarioLabel = "Legs Container With No Events",
                    componentLabel = MyBetsLegsContainerComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsLegContainerComponent.legsContainerWithEvents,
                    scenarioLabel = "Legs Container With Events",
                    componentLabel = MyBetsLegsContainerComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsLegContainerComponent.legsContainerWithStats,
                    scenarioLabel = "Legs Container With Stats",
                    componentLabel = MyBetsLegsContainerComponent::class.simpleName ?: ""
                ))
            }
            // Leg previews share the component label "MyBetsLegItemViewData" even though their
            // mock object is named MyBetsLegComponents.
            addSubgroup("My Bets Leg Components") {
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsLegComponents.noStatusLeg,
                    scenarioLabel = "No Status Leg",
                    componentLabel = MyBetsLegItemViewData::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsLegComponents.greenStatusLeg,
                    scenarioLabel = "Green Status Leg",
                    componentLabel = MyBetsLegItemViewData::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsLegComponents.redStatusLeg,
                    scenarioLabel = "Red Status Leg",
                    componentLabel = MyBetsLegItemViewData::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsLegComponents.infoStatusLeg,
                    scenarioLabel = "Info Status Leg",
                    componentLabel = MyBetsLegItemViewData::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsLegComponents.greenStatusLegWithEventChip,
                    scenarioLabel = "Green Status Leg With Event Chip",
                    componentLabel = MyBetsLegItemViewData::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsLegComponents.redStatusWithEventChip,
                    scenarioLabel = "Red Status With Event Chip",
                    componentLabel = MyBetsLegItemViewData::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsLegComponents.greenStatusWithStatsView,
                    scenarioLabel = "Green Status With Stats View",
                    componentLabel = MyBetsLegItemViewData::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    content = MyBetsC2Mocks.MyBetsLegComponents.voidedLeg,
                    scenarioLabel = "Voided Leg",
                    componentLabel = MyBetsLegItemViewData::class.simpleName ?: ""
                ))
            }
        }

        // Without subgroups the group falls back to its flat scenario list
        val items = if (subgroups.isNotEmpty()) SubgroupContent(subgroups) else ListBackedStringSink(scenarios)

        // The group label is fixed text, not derived from a class name, so renaming MyBetsC2Mocks
        // leaves it unchanged.
        return SandboxGroup(
            groupLabel = "My Bets C2 Mocks",
            group = items
        )
    }
}
