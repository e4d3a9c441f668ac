/*
 * Builds the sandbox group titled "Timeout Mocks". It has one subgroup listing two timeout screen
 * fixtures from TimeoutMocks.TimeoutScreenMocks. provide fills a fresh SandboxGroupBuilder through
 * apply before deciding between SubgroupContent and ScenarioContent. Each item's itemType is the
 * simple name of a class nested in TimeoutScreenViewData, and the two items use different nested
 * classes.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.timeout.mocks.TimeoutMocks
import com.welbezo.shared.timeout.model.TimeoutScreenViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class TimeoutMocksSandboxProvider {
    fun provide(): SandboxGroup {
        return SandboxGroup(
            title = "Timeout Mocks",
            content = SandboxGroupBuilder(subgroups = mutableListOf(), scenarios = mutableListOf()).apply { createSandboxGroup() }
                .let { builder ->
                    if (builder.subgroups.isNotEmpty()) SubgroupContent(builder.subgroups)
                    else ScenarioContent(builder.scenarios)
                }
        )
    }

    private fun SandboxGroupBuilder.createSandboxGroup() {
        addSubgroup(name = "Timeout Screen Mocks") {
            addTimeoutScreenSubgroup()
        }
    }

    private fun SubgroupBuilder.addTimeoutScreenSubgroup() {
        val fixtureVal = TimeoutMocks.TimeoutScreenMocks
        // Tagged with the nested TimeoutScreen class name, while the logging-out item below uses
        // TimeoutLoggingOut. A new fixture must therefore name its own nested class, not reuse one
        // of these.
        items.add(
            SandboxItem(
                value = fixtureVal.standardViewData,
                displayName = "Standard View Data",
                itemType = TimeoutScreenViewData.TimeoutScreen::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                value = fixtureVal.loggingOut,
                displayName = "Logging Out",
                itemType = TimeoutScreenViewData.TimeoutLoggingOut::class.simpleName.orEmpty()
            )
        )
    }
}
