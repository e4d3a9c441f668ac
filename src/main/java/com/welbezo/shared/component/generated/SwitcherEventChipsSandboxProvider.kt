/*
 * Builds the sandbox group titled "Switcher Event Chips" from mock switcher chip fixtures. provide
 * creates a SandboxGroupBuilder with empty subgroup and scenario lists, runs createSandboxGroup on
 * it through apply, and only then reads the filled lists to choose the content type.
 * createSandboxGroup declares two named subgroups. Each subgroup's lambda calls a SubgroupBuilder
 * extension that wraps fixtures from SwitcherEventChips in SandboxItem entries, each tagged with
 * the simple name of its view data class.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.mock.SwitcherEventChips
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class SwitcherEventChipsSandboxProvider {
    /**
     * apply returns the builder itself, so let runs only after createSandboxGroup has filled it.
     * If subgroups is non-empty it becomes the content and scenarios is ignored. Otherwise the
     * scenarios list is used, even when it is empty.
     */
    fun provide(): SandboxGroup {
        return SandboxGroup(
            title = "Switcher Event Chips",
            content = SandboxGroupBuilder(subgroups = mutableListOf(), scenarios = mutableListOf()).apply { createSandboxGroup() }
                .let { builder ->
                    if (builder.subgroups.isNotEmpty()) SubgroupContent(builder.subgroups)
                    else ScenarioContent(builder.scenarios)
                }
        )
    }

    /**
     * Each trailing lambda calls an extension on SubgroupBuilder, so its receiver is a
     * SubgroupBuilder. The helper's items land under the subgroup name given here.
     */
    private fun SandboxGroupBuilder.createSandboxGroup() {
        addSubgroup(name = "Match Switcher Event Chip") {
            addBaseballSelected()
        }
        addSubgroup(name = "Tournament Switcher Event Chip") {
            addTournamentChips()
        }
    }

    /**
     * Adds exactly one item, so the match subgroup has a single entry against four in the
     * tournament subgroup.
     */
    private fun SubgroupBuilder.addBaseballSelected() {
        val fixtureVal = SwitcherEventChips.MatchSwitcherEventChip.baseballSelected
        items.add(
            SandboxItem(
                value = fixtureVal,
                displayName = "Baseball Selected",
                itemType = EventChipHeader.SwitcherEventChipViewData::class.simpleName.orEmpty()
            )
        )
    }

    /**
     * Adds four items that share the TournamentSwitcherEventChipViewData tag and differ only in
     * fixture: pregame and live states, each with a long and a short game name.
     */
    private fun SubgroupBuilder.addTournamentChips() {
        val fixtureGroupVal = SwitcherEventChips.TournamentSwitcherEventChip
        items.add(
            SandboxItem(
                value = fixtureGroupVal.tournamentPregameGameLongName,
                displayName = "Tournament Pregame Game Long Name",
                itemType = EventChipHeader.TournamentSwitcherEventChipViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                value = fixtureGroupVal.tournamentLiveGameLongName,
                displayName = "Tournament Live Game Long Name",
                itemType = EventChipHeader.TournamentSwitcherEventChipViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                value = fixtureGroupVal.tournamentPregameGameShortName,
                displayName = "Tournament Pregame Game Short Name",
                itemType = EventChipHeader.TournamentSwitcherEventChipViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                value = fixtureGroupVal.tournamentLiveGameShortName,
                displayName = "Tournament Live Game Short Name",
                itemType = EventChipHeader.TournamentSwitcherEventChipViewData::class.simpleName.orEmpty()
            )
        )
    }
}
