/*
 * Builds the "KYC Unified Screen" sandbox group, whose builder step adds nothing. Since
 * addUnifiedGroup registers no subgroups, the isNotEmpty check in provide() takes the ScenarioList
 * branch and wraps the scenarios list as it was handed in.
 */
package com.welbezo.shared.kyc.component.generated

import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.NestedSubgroups
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioList

class KYCUnifiedMocksSandboxProvider {
    /**
     * Creates a new group on every call.
     */
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        SandboxGroupBuilder(subgroups, scenarios).addUnifiedGroup()
        // A group with subgroups shows them; otherwise it lists its own scenarios
        val content: SandboxContent =
            if (subgroups.isNotEmpty()) NestedSubgroups(subgroups) else ScenarioList(scenarios)
        return SandboxGroup("KYC Unified Screen", content)
    }

    companion object {
        private fun SandboxGroupBuilder.addUnifiedGroup() {
            // Registers no subgroups or scenarios
        }

    }
}
