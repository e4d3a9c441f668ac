package com.welbezo.shared.location.component.generated

import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Provides the "Location Sync Mocks" sandbox group, which holds no entries.
 */
class LocationSyncMocksSandboxProvider {
    /**
     * Generated sandbox group function.
     */
    public fun provide(): Any = provideSandboxGroup()

    /**
     * Generated sandbox group function.
     */
    public fun provideSandboxGroup(): SandboxGroup {
    val groupLabel = "Location Sync Mocks"
        val groupItems = ArrayList<SandboxSubgroup>()
        val groupScenarios = ArrayList<SandboxItem>()
        val groupBuilder = SandboxGroupBuilder(groupItems, groupScenarios)
        // addSyncGroup adds nothing, so groupItems stays empty and the group below always gets the
        // ScenarioContent over an empty scenario list.
        addSyncGroup(groupBuilder)
        // Subgroups take precedence; without any, the group falls back to its plain scenarios
        val groupDataSink = if (groupItems.isNotEmpty()) SubgroupContent(groupItems) else ScenarioContent(groupScenarios)
        return SandboxGroup(groupLabel, groupDataSink)
    }

    // No subgroups or scenarios are defined for the location sync mocks
    private fun addSyncGroup(builder: SandboxGroupBuilder) {
    }
}
