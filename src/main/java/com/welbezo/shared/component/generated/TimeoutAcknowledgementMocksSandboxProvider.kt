/*
 * Builds the sandbox group titled "Timeout Acknowledgement Mocks". It has one subgroup with two
 * fixtures from TimeoutAcknowledgementMocks.ScreenDataMocks. provide runs createSandboxGroup on a
 * fresh builder through apply and then wraps the non-empty subgroup list as SubgroupContent,
 * falling back to scenarios otherwise. The two items carry different itemType tags, one per
 * fixture class.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.limits.model.TimeoutAcknowledgementScreenData
import com.welbezo.shared.limits.model.mock.TimeoutAcknowledgementMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class TimeoutAcknowledgementMocksSandboxProvider {
    fun provide(): SandboxGroup {
        return SandboxGroup(
            title = "Timeout Acknowledgement Mocks",
            content = SandboxGroupBuilder(subgroups = mutableListOf(), scenarios = mutableListOf()).apply { createSandboxGroup() }
                .let { builder ->
                    if (builder.subgroups.isNotEmpty()) SubgroupContent(builder.subgroups)
                    else ScenarioContent(builder.scenarios)
                }
        )
    }

    private fun SandboxGroupBuilder.createSandboxGroup() {
        addSubgroup(name = "Screen Data Mocks") {
            addScreenDataSubgroup()
        }
    }

    private fun SubgroupBuilder.addScreenDataSubgroup() {
        val fixtureVal = TimeoutAcknowledgementMocks.ScreenDataMocks
        // Tagged with the TimeoutAcknowledgementScreenData class name. The modal item below
        // instead uses ModalViewData, so itemType follows each fixture's own type rather than the
        // subgroup.
        items.add(
            SandboxItem(
                value = fixtureVal.interactor,
                displayName = "Interactor",
                itemType = TimeoutAcknowledgementScreenData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                value = fixtureVal.modal,
                displayName = "Modal",
                itemType = ModalViewData::class.simpleName.orEmpty()
            )
        )
    }
}
