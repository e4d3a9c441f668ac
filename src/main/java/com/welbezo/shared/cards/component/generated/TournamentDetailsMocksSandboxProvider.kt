/*
 * Builds the sandbox group for tournament details mocks. provide passes two empty lists to a
 * SandboxGroupBuilder, adds one subgroup whose lambda appends three header scenarios, and then
 * wraps whichever list is non-empty as the group content. Each SandboxItem pairs a mock from
 * TournamentDetailsMocks.TournamentDetailsHeader with a label and the TournamentHeaderViewData
 * simple name.
 */
package com.welbezo.shared.cards.component.generated

import com.welbezo.shared.cards.mocks.TournamentDetailsMocks
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

public class TournamentDetailsMocksSandboxProvider {
    public fun provide(): SandboxGroup {
        val subgroups = mutableListOf<SandboxSubgroup>()
        val scenarios = mutableListOf<SandboxItem>()

        val builder = SandboxGroupBuilder(subgroups, scenarios)

        // This call must come before the emptiness check, which only looks at the lists after this
        // call.
        addTournamentSandboxGroup(builder)

        // Groups with subgroups show those; otherwise the group lists its scenarios directly
        val content: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ScenarioContent(scenarios)
        }

        return SandboxGroup("Tournament Details Mocks", content)
    }

    private fun addTournamentSandboxGroup(createSandboxGroup: SandboxGroupBuilder) {
        createSandboxGroup.addSubgroup("Tournament Details Header") {
            // Inside the lambda, this is the SubgroupBuilder, and it is forwarded so the helper
            // can append to its scenarios.
            addTournamentHeaderSubgroup(this)
        }
    }

    private fun addTournamentHeaderSubgroup(subgroup: SubgroupBuilder) {
        val tournamentDetailsHeader = TournamentDetailsMocks.TournamentDetailsHeader
        // The three scenarios differ only in the tracker variant: Pregame, Live and Cta. The elvis
        // gives an empty type name when simpleName is null.
        subgroup.scenarios.add(SandboxItem(tournamentDetailsHeader.tournamentHeaderWithCollapsableTrackerPregame, "Tournament Header With Collapsable Tracker Pregame", CardHeaderViewData.TournamentHeaderViewData::class.simpleName ?: ""))
        subgroup.scenarios.add(SandboxItem(tournamentDetailsHeader.tournamentHeaderWithCollapsableTrackerLive, "Tournament Header With Collapsable Tracker Live", CardHeaderViewData.TournamentHeaderViewData::class.simpleName ?: ""))
        subgroup.scenarios.add(SandboxItem(tournamentDetailsHeader.tournamentHeaderWithCollapsableTrackerCta, "Tournament Header With Collapsable Tracker Cta", CardHeaderViewData.TournamentHeaderViewData::class.simpleName ?: ""))
    }
}
