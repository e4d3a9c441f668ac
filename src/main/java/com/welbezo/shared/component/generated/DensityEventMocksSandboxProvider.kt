package com.welbezo.shared.component.generated

import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.mock.DensityEventMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.ListBackedStringSink
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Builds the "Density Event Chips" sandbox group from the DensityEventMocks fixtures: one subgroup
 * for hero chips and one for schedule page chips.
 */
class DensityEventMocksSandboxProvider {
    /**
     * Each call starts with fresh lists, so repeated calls never share or duplicate entries.
     */
    fun provide(): SandboxGroup {
        val subgroups = mutableListOf<SubgroupBuilder>()
        val rootScenarios = mutableListOf<String>()
        
        // The builder fills these two lists in place, so they must exist before populating and are
        // read only afterwards.
        populateSandboxGroup(SandboxGroupBuilder(subgroups, rootScenarios))
        
        // If any subgroup was recorded, the group is shown as subgroups and rootScenarios is
        // dropped. Only a group with no subgroups falls back to the flat scenario list.
        val structuredContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ListBackedStringSink(rootScenarios)
        }
        
        return SandboxGroup(
            title = "Density Event Chips",
            content = structuredContent
        )
    }

    /**
     * The order of the addSubgroup calls here, not the order of the methods below, sets the order
     * the builder receives subgroups in.
     */
    private fun populateSandboxGroup(builder: SandboxGroupBuilder) {
        with(builder) {
            // The lambda runs with the new subgroup's builder as its receiver, so this refers to
            // that subgroup, not to the outer builder.
            addSubgroup("Hero Event Chips") { populateHeroChipsSubgroup(this) }
            
            addSubgroup("Schedule Page") { populateSchedulePageSubgroup(this) }
            
        }
    }

    private fun populateSchedulePageSubgroup(subgroup: SubgroupBuilder) {
        // Inside with, bare names like matchEventPreGame resolve against SchedulePage, so a
        // same-named fixture in HeroEventChips cannot be picked up by mistake.
        with(DensityEventMocks.SchedulePage) {
            // simpleName is the class name without its package, for example
            // "MatchEventChipViewData", despite the parameter's name. The ?: "" only covers
            // classes with no name, which these nested classes are not.
            subgroup.items.add(
                SandboxItem(
                    item = matchEventPreGame,
                    title = "Match Event Pre Game",
                    mockQualifiedName = EventChipHeader.MatchEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = amFootballEventLive,
                    title = "Am Football Event Live",
                    mockQualifiedName = EventChipHeader.MatchEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = baseballEventLive,
                    title = "Baseball Event Live",
                    mockQualifiedName = EventChipHeader.MatchEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = soccerEventLive,
                    title = "Soccer Event Live",
                    mockQualifiedName = EventChipHeader.MatchEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = tennisEventLive,
                    title = "Tennis Event Live",
                    mockQualifiedName = EventChipHeader.MatchEventChipViewData::class.simpleName ?: ""
                )
            )
            // From here on the fixtures are tournament chips, so the type name switches to
            // TournamentEventChipViewData. Keep each name matched to the type of its item when
            // adding entries.
            subgroup.items.add(
                SandboxItem(
                    item = tournamentLive,
                    title = "Tournament Live",
                    mockQualifiedName = EventChipHeader.TournamentEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = tournamentLiveLongTitle,
                    title = "Tournament Live Long Title",
                    mockQualifiedName = EventChipHeader.TournamentEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = tournamentPregame,
                    title = "Tournament Pregame",
                    mockQualifiedName = EventChipHeader.TournamentEventChipViewData::class.simpleName ?: ""
                )
            )
        }
    }

    private fun populateHeroChipsSubgroup(subgroup: SubgroupBuilder) {
        // Every fixture in HeroEventChips is tagged HeroEventChipViewData, so a new entry here
        // takes the same name.
        with(DensityEventMocks.HeroEventChips) {
            // Titles are the fixture names split into words, in the order the items should be
            // listed.
            subgroup.items.add(
                SandboxItem(
                    item = pregameBaseball,
                    title = "Pregame Baseball",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = liveBaseball,
                    title = "Live Baseball",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = standardPreGame,
                    title = "Standard Pre Game",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = preGameWithMissingParticipantData,
                    title = "Pre Game With Missing Participant Data",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = tennisDoublePreGame,
                    title = "Tennis Double Pre Game",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = tennisPreGame,
                    title = "Tennis Pre Game",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = liveTennisHeader,
                    title = "Live Tennis Header",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = liveDoublesTennisHeader,
                    title = "Live Doubles Tennis Header",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = tournamentPreGame,
                    title = "Tournament Pre Game",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = tournamentPreGameLong,
                    title = "Tournament Pre Game Long",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = liveFootball,
                    title = "Live Football",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = mastersLive,
                    title = "Masters Live",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = soccerUpcoming,
                    title = "Soccer Upcoming",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = soccerLive,
                    title = "Soccer Live",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = soccerLiveWithPenalty,
                    title = "Soccer Live With Penalty",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = liveBaseballHeaderWithLongNameAndLineScore,
                    title = "Live Baseball Header With Long Name And Line Score",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            // The title follows the fixture's own spelling word by word, giving "Base Ball" rather
            // than "Baseball".
            subgroup.items.add(
                SandboxItem(
                    item = liveBaseBallWithInningNumbers,
                    title = "Live Base Ball With Inning Numbers",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    item = baseballHeaderWithLongName,
                    title = "Baseball Header With Long Name",
                    mockQualifiedName = EventChipHeader.HeroEventChipViewData::class.simpleName ?: ""
                )
            )
        }
    }
}
