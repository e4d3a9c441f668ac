/*
 * Builds the sandbox catalogue entry for the bet-placed screen by wrapping ready-made
 * BetPlacedScreenData mocks as labelled SandboxItem scenarios. A SandboxGroupBuilder is handed two
 * empty mutable lists, and each addSubgroup block adds its own items. The finished group then
 * takes its content from whichever list the builder filled.
 */
package com.welbezo.shared.betslip.component.generated

import com.welbezo.shared.betslip.mock.BetPlacedScreenDataMocks
import com.welbezo.shared.betslip.placed.BetPlacedScreenData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Auto-generated sandbox provider for BetPlacedScreenData.
 */
class BetPlacedScreenDataMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = mutableListOf<SandboxSubgroup>()
        val scenarios = mutableListOf<SandboxItem>()

        // The builder writes into these two lists, so they must be created first and read only
        // after every addSubgroup call has run.
        val builder = SandboxGroupBuilder(subgroups, scenarios)
        builder.addSubgroup("Bet Placed Screen With Cards") {
            val cards = BetPlacedScreenDataMocks.BetPlacedScreenWithCards
            // The third argument is the type label; simpleName is nullable in Kotlin, so the elvis
            // supplies an empty label to satisfy the type.
            items.add(SandboxItem(cards.singleC2Bets, "Single C2 Bets", BetPlacedScreenData::class.simpleName ?: ""))
            items.add(SandboxItem(cards.multipleC2Bets, "Multiple C2 Bets", BetPlacedScreenData::class.simpleName ?: ""))
        }
        builder.addSubgroup("Bet Placed Screen") {
            val screen = BetPlacedScreenDataMocks.BetPlacedScreen
            items.add(SandboxItem(screen.standardStraight, "Standard Straight", BetPlacedScreenData::class.simpleName ?: ""))
            items.add(SandboxItem(screen.standardStraightWithFreeBet, "Standard Straight With Free Bet", BetPlacedScreenData::class.simpleName ?: ""))
            items.add(SandboxItem(screen.standardParlay, "Standard Parlay", BetPlacedScreenData::class.simpleName ?: ""))
        }

        // If the builder left subgroups empty, the group falls back to a flat scenario list;
        // otherwise the subgroups take precedence and scenarios is not used.
        return SandboxGroup(
            title = "Bet Placed Components",
            content = if (subgroups.isNotEmpty()) {
                SubgroupContent(subgroups)
            } else {
                ScenarioContent(scenarios)
            },
        )
    }
}
