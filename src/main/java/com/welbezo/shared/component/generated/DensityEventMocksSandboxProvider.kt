/*
 * Assembles a sandbox group titled "Density Event Chips" from the prebuilt mock objects nested in
 * DensityEventMocks. provide creates two empty lists and hands them to a SandboxGroupBuilder. It
 * lets populateSandboxGroup register the subgroups, and only then decides how the group's content
 * is shaped. Each subgroup is filled by a helper that opens one nested mock object with `with` and
 * adds one SandboxItem per mock. Each item pairs the mock value with a readable label and the
 * short class name of the view data type it exercises. Nothing outlives a single provide call,
 * because both lists are local and built fresh each time.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.mock.DensityEventMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * The class has no fields, so repeated calls to provide produce independent groups and need no
 * setup or call order beyond the call itself.
 */
class DensityEventMocksSandboxProvider {
    fun provide(): SandboxGroup {
        // Both lists start empty and are shared with the builder below; provide reads them only
        // after population, so the populate call must stay ahead of the content check.
        val subgroups = mutableListOf<SandboxSubgroup>()
        val rootScenarios = mutableListOf<SandboxItem>()
        
        populateSandboxGroup(SandboxGroupBuilder(subgroups, rootScenarios))
        
        // Subgroups take precedence: with at least one subgroup collected the group becomes
        // SubgroupContent and rootScenarios is ignored, even if it also holds items; only with
        // zero subgroups does it fall back to the flat root list, which this class never adds to
        // directly.
        val structuredContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ScenarioContent(rootScenarios)
        }
        
        return SandboxGroup(
            title = "Density Event Chips",
            content = structuredContent
        )
    }

    /**
     * Registers two subgroups whose sequence comes from these addSubgroup calls, so Hero Event
     * Chips is registered before Schedule Page even though the Schedule Page helper is declared
     * first.
     */
    private fun populateSandboxGroup(builder: SandboxGroupBuilder) {
        with(builder) {
            // Inside each lambda `this` is the SubgroupBuilder receiver rather than the outer
            // SandboxGroupBuilder, since SubgroupBuilder is the type the helper functions accept.
            addSubgroup("Hero Event Chips") { populateHeroChipsSubgroup(this) }
            
            addSubgroup("Schedule Page") { populateSchedulePageSubgroup(this) }
            
        }
    }

    /**
     * Adds eight Schedule Page mocks: the first five are typed as MatchEventChipViewData and the
     * last three as TournamentEventChipViewData, so when entries are added or moved each itemType
     * must be kept in step with the kind of mock its value holds.
     */
    private fun populateSchedulePageSubgroup(subgroup: SubgroupBuilder) {
        // `with` makes the members of DensityEventMocks.SchedulePage reachable by bare name, so
        // matchEventPreGame below is read from that object, not from this class.
        with(DensityEventMocks.SchedulePage) {
            // itemType is the Kotlin simple class name: MatchEventChipViewData::class.simpleName
            // gives "MatchEventChipViewData" without the EventChipHeader prefix, and the elvis
            // fallback to an empty string applies only to classes with no simple name, such as
            // anonymous ones.
            subgroup.items.add(
                SandboxItem(
                    value = matchEventPreGame,
                    displayName = "Match Event Pre Game",
                    itemType = EventChipHeader.MatchEventChipViewData::class.simpleName ?: ""
                )
            )
            // Each displayName here is the property name split at capital letters, e.g.
            // amFootballEventLive becomes "Am Football Event Live"; nothing derives one from the
            // other, so renaming a mock property means editing its label by hand.
            subgroup.items.add(
                SandboxItem(
                    value = amFootballEventLive,
                    displayName = "Am Football Event Live",
                    itemType = EventChipHeader.MatchEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = baseballEventLive,
                    displayName = "Baseball Event Live",
                    itemType = EventChipHeader.MatchEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = soccerEventLive,
                    displayName = "Soccer Event Live",
                    itemType = EventChipHeader.MatchEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = tennisEventLive,
                    displayName = "Tennis Event Live",
                    itemType = EventChipHeader.MatchEventChipViewData::class.simpleName ?: ""
                )
            )
            // From here on the entries are tournament chips, so itemType switches to
            // TournamentEventChipViewData.
            subgroup.items.add(
                SandboxItem(
                    value = tournamentLive,
                    displayName = "Tournament Live",
                    itemType = EventChipHeader.TournamentEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = tournamentLiveLongTitle,
                    displayName = "Tournament Live Long Title",
                    itemType = EventChipHeader.TournamentEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = tournamentPregame,
                    displayName = "Tournament Pregame",
                    itemType = EventChipHeader.TournamentEventChipViewData::class.simpleName ?: ""
                )
            )
        }
    }

    /**
     * Adds eighteen hero chip mocks, each typed as HeroEventChipViewData, whose names span
     * pre-game, live and long-name variants across several sports and tournaments.
     */
    private fun populateHeroChipsSubgroup(subgroup: SubgroupBuilder) {
        // This helper opens DensityEventMocks.HeroEventChips instead of SchedulePage, so a name
        // such as tournamentPreGame below resolves on that object and is distinct from
        // tournamentPregame in the Schedule Page list.
        with(DensityEventMocks.HeroEventChips) {
            subgroup.items.add(
                SandboxItem(
                    value = pregameBaseball,
                    displayName = "Pregame Baseball",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = liveBaseball,
                    displayName = "Live Baseball",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = standardPreGame,
                    displayName = "Standard Pre Game",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            // No validation happens here: a mock with missing participant data goes into the list
            // like the complete ones, and whatever the mock property holds becomes the item's
            // value unchanged.
            subgroup.items.add(
                SandboxItem(
                    value = preGameWithMissingParticipantData,
                    displayName = "Pre Game With Missing Participant Data",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = tennisDoublePreGame,
                    displayName = "Tennis Double Pre Game",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = tennisPreGame,
                    displayName = "Tennis Pre Game",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = liveTennisHeader,
                    displayName = "Live Tennis Header",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = liveDoublesTennisHeader,
                    displayName = "Live Doubles Tennis Header",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = tournamentPreGame,
                    displayName = "Tournament Pre Game",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = tournamentPreGameLong,
                    displayName = "Tournament Pre Game Long",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = liveFootball,
                    displayName = "Live Football",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = mastersLive,
                    displayName = "Masters Live",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = soccerUpcoming,
                    displayName = "Soccer Upcoming",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = soccerLive,
                    displayName = "Soccer Live",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = soccerLiveWithPenalty,
                    displayName = "Soccer Live With Penalty",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = liveBaseballHeaderWithLongNameAndLineScore,
                    displayName = "Live Baseball Header With Long Name And Line Score",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = liveBaseBallWithInningNumbers,
                    displayName = "Live Base Ball With Inning Numbers",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            // Each mock is listed explicitly rather than found by scanning the object, so a new
            // property on HeroEventChips shows up in this group only after an entry is added here.
            subgroup.items.add(
                SandboxItem(
                    value = baseballHeaderWithLongName,
                    displayName = "Baseball Header With Long Name",
                    itemType = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
        }
    }
}
