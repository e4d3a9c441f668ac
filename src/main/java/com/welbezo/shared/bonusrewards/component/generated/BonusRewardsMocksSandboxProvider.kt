/*
 * Builds the sandbox group named "Bonus Rewards Mocks". provide passes two new lists to a builder
 * and then picks the group's content from them. configureScenarios adds nothing. So unless the
 * builder fills a list itself, the group holds an empty ScenarioContent.
 */
package com.welbezo.shared.bonusrewards.component.generated

import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxSetting
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

public class BonusRewardsMocksSandboxProvider() {
    public fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxSetting>()
        // The lists are created on each call, so separate provide calls never share content.
        configureScenarios(SandboxGroupBuilder(subgroups, scenarios))

        // Subgroups take precedence; otherwise the group lists its scenarios.
        val content =
            if (subgroups.isNotEmpty()) SubgroupContent(subgroups) else ScenarioContent(scenarios)

        return SandboxGroup("Bonus Rewards Mocks", content)
    }

    // No mock scenarios are registered for this group.
    private fun configureScenarios(builder: SandboxGroupBuilder) {
    }
}
