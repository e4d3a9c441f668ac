/*
 * Builds the sandbox group "Restrict Withdrawal Cancellation mocks" with two subgroups, one of
 * bottom sheet mocks and one of screen data mocks. provide passes two empty lists to a
 * SandboxGroupBuilder, runs addBottomSheetGroups, and wraps whichever list has entries with the
 * group title. Each subgroup's block calls a SubgroupBuilder extension that appends SandboxItem
 * entries in a fixed order.
 */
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

class RestrictWithdrawalCancellationsMocksSandboxProvider {
    /**
     * The lists are created anew here, so every call returns a freshly built group.
     */
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxScenario>()
        SandboxGroupBuilder(subgroups, scenarios).addBottomSheetGroups()
        // Subgroups win; scenarios are only used when no subgroup was added.
        val group: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ScenarioContent(scenarios)
        }
        return SandboxGroup(
            title = "Restrict Withdrawal Cancellation mocks",
            content = group
        )
    }

    /**
     * Although named for bottom sheets, this adds both subgroups: Bottom Sheet Mocks first, then
     * Screen Data Mocks.
     */
    private fun SandboxGroupBuilder.addBottomSheetGroups() {
        addSubgroup(name = "Bottom Sheet Mocks") {
            addBottomSheetItems()
        }

        addSubgroup(name = "Screen Data Mocks") {
            addScreenDataItems()
        }
    }

    /**
     * These two RestrictWithdrawalCancellationViewData mocks, dataOn then dataOff, share one
     * itemType.
     */
    private fun SubgroupBuilder.addScreenDataItems() {
        items += SandboxItem(
            value = RestrictWithdrawalCancellationsMocks.ScreenDataMocks.dataOn,
            displayName = "Data On",
            itemType = RestrictWithdrawalCancellationViewData::class.simpleName.orEmpty()
        )
        items += SandboxItem(
            value = RestrictWithdrawalCancellationsMocks.ScreenDataMocks.dataOff,
            displayName = "Data Off",
            itemType = RestrictWithdrawalCancellationViewData::class.simpleName.orEmpty()
        )
    }

    /**
     * The two bottom sheet mocks cover both directions, off to on and then on to off. They are
     * typed by BottomSheetViewData's simple name rather than by the screen's view data class used
     * in the other subgroup.
     */
    private fun SubgroupBuilder.addBottomSheetItems() {
        items += SandboxItem(
            value = RestrictWithdrawalCancellationsMocks.BottomSheetMocks.offToOn,
            displayName = "Off To On",
            itemType = BottomSheetViewData::class.simpleName.orEmpty()
        )
        items += SandboxItem(
            value = RestrictWithdrawalCancellationsMocks.BottomSheetMocks.onToOff,
            displayName = "On To Off",
            itemType = BottomSheetViewData::class.simpleName.orEmpty()
        )
    }
}
