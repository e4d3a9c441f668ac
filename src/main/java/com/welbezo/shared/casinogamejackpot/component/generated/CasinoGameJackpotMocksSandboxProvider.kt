/*
 * Builds the sandbox group for casino game jackpot mocks. provide fills fresh subgroup and
 * scenario lists through the builder, then wraps either the subgroups or the scenarios as the
 * group's content.
 */
package com.welbezo.shared.casinogamejackpot.component.generated

import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxScenario
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class CasinoGameJackpotMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = mutableListOf<SandboxSubgroup>()
        val scenarios = mutableListOf<SandboxScenario>()

        // The builder writes into these two local lists, so they are read only after this call
        // returns.
        configureSandboxGroup(
            SandboxGroupBuilder(
                subgroups,
                scenarios
            )
        )

        // Subgroups take precedence, and scenarios are used whenever no subgroup was added,
        // including when both lists are empty.
        val content = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ScenarioContent(scenarios)
        }

        return SandboxGroup(
            title = "Casino Game Jackpot Mocks",
            content = content
        )
    }

    private companion object {
        // No subgroups or scenarios are registered for this group.
        fun configureSandboxGroup(builder: SandboxGroupBuilder) = with(builder) {

        }
    }
}
