package com.welbezo.shared.component.generated

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.withdrawalCancellationLimits.model.RestrictWithdrawalCancellationViewData
import com.welbezo.shared.withdrawalCancellationLimits.model.mock.RestrictWithdrawalCancellationsMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxScenario
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Shows the bottom sheet mocks and the screen data mocks as two subgroups.
 */
class RestrictWithdrawalCancellationsMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxScenario>()
        // The builder is given both lists, and the branch below reads them after this call, so it
        // must come first.
        SandboxGroupBuilder(subgroups, scenarios).addBottomSheetGroups()
        // Subgroups win; scenarios are only used when no subgroup was added.
        val group: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ScenarioContent(scenarios)
        }
        return SandboxGroup(
            name = "Restrict Withdrawal Cancellation mocks",
            content = group
        )
    }

    /**
     * Adds the Screen Data subgroup as well as the bottom sheet one, in that order.
     */
    private fun SandboxGroupBuilder.addBottomSheetGroups() {
        addSubgroup(title = "Bottom Sheet Mocks") {
            addBottomSheetItems()
        }

        addSubgroup(title = "Screen Data Mocks") {
            addScreenDataItems()
        }
    }

    /**
     * Both on and off states use RestrictWithdrawalCancellationViewData.
     */
    private fun SubgroupBuilder.addScreenDataItems() {
        items += SandboxItem(
            data = RestrictWithdrawalCancellationsMocks.ScreenDataMocks.dataOn,
            label = "Data On",
            typeName = RestrictWithdrawalCancellationViewData::class.simpleName.orEmpty()
        )
        items += SandboxItem(
            data = RestrictWithdrawalCancellationsMocks.ScreenDataMocks.dataOff,
            label = "Data Off",
            typeName = RestrictWithdrawalCancellationViewData::class.simpleName.orEmpty()
        )
    }

    /**
     * Both transition directions use BottomSheetViewData, not the screen's view data type.
     */
    private fun SubgroupBuilder.addBottomSheetItems() {
        items += SandboxItem(
            data = RestrictWithdrawalCancellationsMocks.BottomSheetMocks.offToOn,
            label = "Off To On",
            typeName = BottomSheetViewData::class.simpleName.orEmpty()
        )
        items += SandboxItem(
            data = RestrictWithdrawalCancellationsMocks.BottomSheetMocks.onToOff,
            label = "On To Off",
            typeName = BottomSheetViewData::class.simpleName.orEmpty()
        )
    }
}
