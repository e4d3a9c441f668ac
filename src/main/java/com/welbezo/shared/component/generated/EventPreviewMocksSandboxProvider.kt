/*
 * Builds the event preview sandbox group from three fixed subgroups of EventPreviewMocks values:
 * one standard event chip, seventeen full headers and fifteen condensed headers. provide hands
 * empty subgroup and scenario lists to a SandboxGroupBuilder. createSandboxGroup then opens each
 * subgroup with a lambda whose receiver is a SubgroupBuilder, and the matching add method appends
 * items to that builder. Afterwards provide reads the lists it created, so it depends on the
 * builder writing into those same instances. Subgroups and the items within them are added in the
 * order of the calls below.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipViewData
import com.welbezo.shared.eventpreview.model.mock.EventPreviewMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class EventPreviewMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = mutableListOf<SandboxSubgroup>()
        val plainList = mutableListOf<SandboxItem>()
        val builder = SandboxGroupBuilder(subgroups, plainList)
        createSandboxGroup(builder)
        // Subgroups win over top-level scenarios when any were added
        val content = when {
            // With three subgroups registered in createSandboxGroup, this branch is taken whenever
            // the builder records them in the subgroups list.
            subgroups.isNotEmpty() -> SubgroupContent(subgroups)
            else -> ScenarioContent(plainList)
        }
        // This title names the whole group and is separate from the three subgroup names below.
        return SandboxGroup("Event Preview", content)
    }

        private fun createSandboxGroup(builder: SandboxGroupBuilder) {
        // Each addSubgroup call names a subgroup and, through the lambda's SubgroupBuilder
        // receiver, delegates filling it to one private method; swapping these calls changes the
        // subgroup order.
        builder.addSubgroup("Event Preview Items") {
            addStandardItemsSubgroup(this)
        }
        // Header and Condensed Header items carry different view-data type labels, and each
        // subgroup uses a single label for all of its items.
        builder.addSubgroup("Header") {
            addHeaderSubgroup(this)
        }
        builder.addSubgroup("Condensed Header") {
            addCondensedHeaderSubgroup(this)
        }
      }

            private fun addStandardItemsSubgroup(builder: SubgroupBuilder) {
        // This is the only chip-level scenario, labelled with the simple name of EventChipViewData
        // rather than a header type.
        builder.items.add(SandboxItem(EventPreviewMocks.EventPreviewItems.standardNoMetaData, "Standard No Meta Data", EventChipViewData::class.simpleName ?: ""))
    }

            private fun addHeaderSubgroup(builder: SubgroupBuilder) {
        // simpleName of a nested class gives only its own name, so every item here is labelled
        // "EventChipHeaderViewData" without the EventChipHeader prefix.
        builder.items.add(SandboxItem(EventPreviewMocks.Header.upcomingWithIconsHeader, "Upcoming With Icons Header", EventChipHeader.EventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.Header.finalWithIconsHeader, "Final With Icons Header", EventChipHeader.EventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.Header.upcomingWithIconsAndReducedFontHeader, "Upcoming With Icons And Reduced Font Header", EventChipHeader.EventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.Header.betCounterHeader, "Bet Counter Header", EventChipHeader.EventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.Header.upcomingNoIconsHeader, "Upcoming No Icons Header", EventChipHeader.EventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.Header.liveHeader, "Live Header", EventChipHeader.EventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.Header.upcomingCompetitionHeader, "Upcoming Competition Header", EventChipHeader.EventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.Header.upcomingTennisDoubles, "Upcoming Tennis Doubles", EventChipHeader.EventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.Header.liveBaseballHeaderWithLongLineScoreAndFooter, "Live Baseball Header With Long Line Score And Footer", EventChipHeader.EventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.Header.liveBaseballHeaderWithLineScoreAndFooter, "Live Baseball Header With Line Score And Footer", EventChipHeader.EventChipHeaderViewData::class.simpleName ?: ""))
        // Titles split the property name before each capital that starts a word, so an acronym
        // stays joined to the next word: liveMLBHeaderWithWeatherDelay becomes "Live MLBHeader
        // With Weather Delay".
        builder.items.add(SandboxItem(EventPreviewMocks.Header.liveMLBHeaderWithWeatherDelay, "Live MLBHeader With Weather Delay", EventChipHeader.EventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.Header.liveFootballHeaderWithLineScore, "Live Football Header With Line Score", EventChipHeader.EventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.Header.liveNBAHeaderWithLineScore, "Live NBAHeader With Line Score", EventChipHeader.EventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.Header.liveTennisHeader, "Live Tennis Header", EventChipHeader.EventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.Header.liveDoublesTennisHeader, "Live Doubles Tennis Header", EventChipHeader.EventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.Header.liveNHLOverTimeHeader, "Live NHLOver Time Header", EventChipHeader.EventChipHeaderViewData::class.simpleName ?: ""))
        // This last entry brings the subgroup to seventeen items. A new mock in
        // EventPreviewMocks.Header appears only if its own line is added here.
        builder.items.add(SandboxItem(EventPreviewMocks.Header.liveNHLPowerplayHeader, "Live NHLPowerplay Header", EventChipHeader.EventChipHeaderViewData::class.simpleName ?: ""))
    }

            private fun addCondensedHeaderSubgroup(builder: SubgroupBuilder) {
        // Condensed items share the label "CondensedEventChipHeaderViewData", so tennisSinglesLive
        // carries a different type label from liveTennisHeader above even though both cover live
        // tennis.
        builder.items.add(SandboxItem(EventPreviewMocks.CondensedHeader.tennisSinglesUpcoming, "Tennis Singles Upcoming", EventChipHeader.CondensedEventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.CondensedHeader.tennisSinglesLive, "Tennis Singles Live", EventChipHeader.CondensedEventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.CondensedHeader.tennisDoublesLive, "Tennis Doubles Live", EventChipHeader.CondensedEventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.CondensedHeader.soccerUpcoming, "Soccer Upcoming", EventChipHeader.CondensedEventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.CondensedHeader.soccerLive, "Soccer Live", EventChipHeader.CondensedEventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.CondensedHeader.soccerLiveWithPenalty, "Soccer Live With Penalty", EventChipHeader.CondensedEventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.CondensedHeader.soccerFinal, "Soccer Final", EventChipHeader.CondensedEventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.CondensedHeader.baseballLive, "Baseball Live", EventChipHeader.CondensedEventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.CondensedHeader.baseballFinal, "Baseball Final", EventChipHeader.CondensedEventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.CondensedHeader.hockeyLive, "Hockey Live", EventChipHeader.CondensedEventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.CondensedHeader.americanFootballLive, "American Football Live", EventChipHeader.CondensedEventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.CondensedHeader.americanFootballFinal, "American Football Final", EventChipHeader.CondensedEventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.CondensedHeader.basketballLive, "Basketball Live", EventChipHeader.CondensedEventChipHeaderViewData::class.simpleName ?: ""))
        builder.items.add(SandboxItem(EventPreviewMocks.CondensedHeader.basketballFinal, "Basketball Final", EventChipHeader.CondensedEventChipHeaderViewData::class.simpleName ?: ""))
        // This last entry brings the subgroup to fifteen items; a new CondensedHeader mock needs
        // its own line here to show up.
        builder.items.add(SandboxItem(EventPreviewMocks.CondensedHeader.mastersLive, "Masters Live", EventChipHeader.CondensedEventChipHeaderViewData::class.simpleName ?: ""))
    }
}
