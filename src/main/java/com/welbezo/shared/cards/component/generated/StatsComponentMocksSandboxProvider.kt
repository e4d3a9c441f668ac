/*
 * Assembles a sandbox catalogue of stats card mocks. provide hands two empty lists to a
 * SandboxGroupBuilder, registers three named subgroups through it, and then builds the group
 * content from whichever list was filled. Each subgroup lambda runs with a SubgroupBuilder
 * receiver. It appends SandboxItem entries, and each entry pairs a mock object from
 * StatsComponentMocks with a display label and the simple name of the view data class that mock
 * represents.
 */
package com.welbezo.shared.cards.component.generated

import com.welbezo.shared.cards.mocks.StatsComponentMocks
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

public class StatsComponentMocksSandboxProvider {
    public fun provide(): SandboxGroup {
        val subgroups = mutableListOf<SandboxSubgroup>()
        val scenarios = mutableListOf<SandboxItem>()

        val builder = SandboxGroupBuilder(subgroups, scenarios)

        // This call must come before the content check below, because the check only inspects the
        // lists after the builder has been used. If the check ran first, it would see both lists
        // empty and choose ScenarioContent.
        addStatsSandboxGroups(builder)

        // Groups with subgroups show those; otherwise the group lists its scenarios directly
        val content: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ScenarioContent(scenarios)
        }

        return SandboxGroup("Stats Component Mocks", content)
    }

    private fun addStatsSandboxGroups(createSandboxGroup: SandboxGroupBuilder) {
        // Subgroups are registered in this order: Table Card, Head To Head, Matchup Predictor.
        // Inside each lambda, this is the SubgroupBuilder that the helper methods fill.
        createSandboxGroup.addSubgroup("Table Card Mocks") {
            addTableCardSubgroup(this)
        }
        createSandboxGroup.addSubgroup("Head To Head Mocks") {
            addHeadToHeadSubgroup(this)
        }
        createSandboxGroup.addSubgroup("Matchup Predictor Mocks") {
            addMatchupPredictorSubgroup(this)
        }
    }

    private fun addTableCardSubgroup(subgroup: SubgroupBuilder) {
        val tableCardMocks = StatsComponentMocks.TableCardMocks
        // simpleName is null for anonymous classes, so the elvis falls back to an empty string.
        // All four table card scenarios share the TableCardGroup type name.
        subgroup.scenarios.add(SandboxItem(tableCardMocks.eventDetails, "Event Details", CardsViewData.TableCardGroup::class.simpleName ?: ""))
        subgroup.scenarios.add(SandboxItem(tableCardMocks.boxscore, "Boxscore", CardsViewData.TableCardGroup::class.simpleName ?: ""))
        subgroup.scenarios.add(SandboxItem(tableCardMocks.lastFive, "Last Five", CardsViewData.TableCardGroup::class.simpleName ?: ""))
        subgroup.scenarios.add(SandboxItem(tableCardMocks.playByPlay, "Play By Play", CardsViewData.TableCardGroup::class.simpleName ?: ""))
    }

    private fun addHeadToHeadSubgroup(subgroup: SubgroupBuilder) {
        subgroup.scenarios.add(SandboxItem(StatsComponentMocks.HeadToHeadMocks.headToHead, "Head To Head", CardsViewData.HeadToHeadCard::class.simpleName ?: ""))
    }

    private fun addMatchupPredictorSubgroup(subgroup: SubgroupBuilder) {
        subgroup.scenarios.add(SandboxItem(StatsComponentMocks.MatchupPredictorMocks.matchupPredictor, "Matchup Predictor", CardsViewData.MatchupPredictorCard::class.simpleName ?: ""))
    }
}
