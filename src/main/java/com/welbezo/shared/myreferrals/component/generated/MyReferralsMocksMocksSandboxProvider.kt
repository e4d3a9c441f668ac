/*
 * Produces the sandbox group for the referrals mocks, using the same provide() flow as the
 * referral history provider. Here configureSandboxGroup adds nothing.
 */
package com.welbezo.shared.myreferrals.component.generated

import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxScenario
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioList
import com.welbezo.templates.domain.models.SubgroupList

/**
 * Generated SandboxGroup for the My Referrals mocks.
 */
class MyReferralsMocksMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxScenario>()
        val builder = SandboxGroupBuilder(subgroups, scenarios)
        // This call is a no-op here, but it keeps provide() identical to the other generated
        // providers.
        builder.configureSandboxGroup()

        // Subgroups win; the scenarios are only shown when no subgroup was added
        val children: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupList(subgroups)
        } else {
            ScenarioList(scenarios)
        }

        return SandboxGroup(
            title = "My Referrals Mocks",
            content = children
        )
    }
    
    /**
     * Because no subgroup is added here, provide() uses its ScenarioList branch for whatever the
     * builder holds.
     */
    private fun SandboxGroupBuilder.configureSandboxGroup() {
        // No mocks to add
    }
}
