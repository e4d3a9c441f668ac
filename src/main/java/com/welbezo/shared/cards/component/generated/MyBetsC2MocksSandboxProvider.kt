/*
 * Builds a sandbox catalogue of My Bets card mocks. provide() creates two empty local lists and
 * hands them to a SandboxGroupBuilder, whose six addSubgroup blocks declare the entries. Each
 * entry pairs a mock value from a nested holder in MyBetsC2Mocks with a readable display name and
 * an itemType string taken from the model class's simple name. After the builder block, the filled
 * lists become the content of a group titled "My Bets C2 Mocks". The class keeps no fields, so
 * every call starts from fresh lists and nothing carries over between calls.
 */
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
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Has no constructor arguments and no stored state, and provide() is its only member.
 */
class MyBetsC2MocksSandboxProvider {

    /**
     * Returns a new SandboxGroup on every call. The content type depends only on whether subgroups
     * is non-empty once the builder block has run, so that block must finish before the check
     * below.
     */
    fun provide(): SandboxGroup {
        // Created per call and passed into the builder, then read by the content check after the
        // builder block.
        val subgroups = mutableListOf<SandboxSubgroup>()
        // No line here adds to this list directly. It matters only if the builder puts entries in
        // it, and it becomes the content only when subgroups stays empty.
        val scenarios = mutableListOf<SandboxItem>()

        // apply runs the block with the builder as receiver, so addSubgroup resolves on it. The
        // builder object itself is discarded; only the two lists it was given are used afterward.
        SandboxGroupBuilder(subgroups, scenarios).apply {
            // Subgroup titles are plain strings. The two card entries differ in notification and
            // expanded state, and both carry the same itemType.
            addSubgroup("My Bets Card Component") {
                // itemType example: MyBetsCardViewData::class.simpleName yields
                // "MyBetsCardViewData". The fallback to an empty string applies only to types with
                // no simple name, such as anonymous classes, and none of the types used here are.
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsCardComponent.cardWithNoNotificationExpanded,
                    displayName = "Card With No Notification Expanded",
                    itemType = MyBetsCardViewData::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsCardComponent.cardWithNotificationNotExpanded,
                    displayName = "Card With Notification Not Expanded",
                    itemType = MyBetsCardViewData::class.simpleName ?: ""
                ))
            }
            // Single-entry subgroup. Another header variant would go in this block with its
            // itemType taken from MyBetsHeader.
            addSubgroup("My Bets Header Component") {
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsHeaderComponent.headerWithBadgesAndInfo,
                    displayName = "Header With Badges And Info",
                    itemType = MyBetsHeader::class.simpleName ?: ""
                ))
            }
            // Largest subgroup, with eleven entries, all tagged "MyBetsInfoComponent". The mocks
            // cover different content such as payouts, stats and data viz, so only the display
            // name and the value tell them apart.
            addSubgroup("My Bets Info Components") {
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsInfoComponents.sgpInfo,
                    displayName = "Sgp Info",
                    itemType = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsInfoComponents.infoWithW9Required,
                    displayName = "Info With W9 Required",
                    itemType = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsInfoComponents.infoWithPendingPayout,
                    displayName = "Info With Pending Payout",
                    itemType = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsInfoComponents.sgpStackInfo,
                    displayName = "Sgp Stack Info",
                    itemType = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsInfoComponents.infoWithNoCashOut,
                    displayName = "Info With No Cash Out",
                    itemType = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsInfoComponents.infoWithLiveEventData,
                    displayName = "Info With Live Event Data",
                    itemType = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsInfoComponents.infoWithStatsData,
                    displayName = "Info With Stats Data",
                    itemType = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsInfoComponents.eventChipWithDataVizData,
                    displayName = "Event Chip With Data Viz Data",
                    itemType = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsInfoComponents.statTrackerWithDataViz,
                    displayName = "Stat Tracker With Data Viz",
                    itemType = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsInfoComponents.infoWithProfitBoost,
                    displayName = "Info With Profit Boost",
                    itemType = MyBetsInfoComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsInfoComponents.infoWithVoidedLeg,
                    displayName = "Info With Voided Leg",
                    itemType = MyBetsInfoComponent::class.simpleName ?: ""
                ))
            }
            // Three badge variants from MyBetsTopBadgesComponent, each tagged with the
            // MyBetsTopBadges class name.
            addSubgroup("My Bets Top Badges Component") {
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsTopBadgesComponent.badgesNoStatus,
                    displayName = "Badges No Status",
                    itemType = MyBetsTopBadges::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsTopBadgesComponent.badgesWithStatus,
                    displayName = "Badges With Status",
                    itemType = MyBetsTopBadges::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsTopBadgesComponent.badgesOnCollapsedSearchCard,
                    displayName = "Badges On Collapsed Search Card",
                    itemType = MyBetsTopBadges::class.simpleName ?: ""
                ))
            }
            // The title and the mock holder use "Leg Container", while itemType comes from the
            // class literal and gives "MyBetsLegsContainerComponent". The tag follows the class,
            // not the title.
            addSubgroup("My Bets Leg Container Component") {
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsLegContainerComponent.legsContainerWithNoEvents,
                    displayName = "Legs Container With No Events",
                    itemType = MyBetsLegsContainerComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsLegContainerComponent.legsContainerWithEvents,
                    displayName = "Legs Container With Events",
                    itemType = MyBetsLegsContainerComponent::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsLegContainerComponent.legsContainerWithStats,
                    displayName = "Legs Container With Stats",
                    itemType = MyBetsLegsContainerComponent::class.simpleName ?: ""
                ))
            }
            // Eight leg variants, all tagged "MyBetsLegItemViewData". They are added in the order
            // written: status-only legs first, then legs with event chips or a stats view, then
            // the voided leg.
            addSubgroup("My Bets Leg Components") {
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsLegComponents.noStatusLeg,
                    displayName = "No Status Leg",
                    itemType = MyBetsLegItemViewData::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsLegComponents.greenStatusLeg,
                    displayName = "Green Status Leg",
                    itemType = MyBetsLegItemViewData::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsLegComponents.redStatusLeg,
                    displayName = "Red Status Leg",
                    itemType = MyBetsLegItemViewData::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsLegComponents.infoStatusLeg,
                    displayName = "Info Status Leg",
                    itemType = MyBetsLegItemViewData::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsLegComponents.greenStatusLegWithEventChip,
                    displayName = "Green Status Leg With Event Chip",
                    itemType = MyBetsLegItemViewData::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsLegComponents.redStatusWithEventChip,
                    displayName = "Red Status With Event Chip",
                    itemType = MyBetsLegItemViewData::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsLegComponents.greenStatusWithStatsView,
                    displayName = "Green Status With Stats View",
                    itemType = MyBetsLegItemViewData::class.simpleName ?: ""
                ))
                items.add(SandboxItem(
                    value = MyBetsC2Mocks.MyBetsLegComponents.voidedLeg,
                    displayName = "Voided Leg",
                    itemType = MyBetsLegItemViewData::class.simpleName ?: ""
                ))
            }
        }

        // Without subgroups the group falls back to its flat scenario list
        val items = if (subgroups.isNotEmpty()) SubgroupContent(subgroups) else ScenarioContent(scenarios)

        // The title is fixed, and the content holds either the subgroup list or the scenario list,
        // never both.
        return SandboxGroup(
            title = "My Bets C2 Mocks",
            content = items
        )
    }
}
