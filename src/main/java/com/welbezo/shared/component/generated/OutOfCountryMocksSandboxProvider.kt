/*
 * Exposes the out-of-country mocks as the sandbox group "Out of Country Screen", with one subgroup
 * for the out-of-country screen and one for the VPN screen. provide feeds two empty lists to a
 * SandboxGroupBuilder and runs addOutOfCountryGroups. It then wraps whichever list holds entries
 * with the title.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.authentication.OutOfCountryViewData
import com.welbezo.shared.authentication.model.mock.OutOfCountryMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxScenario
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class OutOfCountryMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxScenario>()
        SandboxGroupBuilder(subgroups, scenarios).addOutOfCountryGroups()
        // Subgroups win; scenarios are only used when no subgroup was added.
        val group: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ScenarioContent(scenarios)
        }
        return SandboxGroup(
            title = "Out of Country Screen",
            content = group
        )
    }

    /**
     * Out Of Country Screen is added before Vpn Screen, and each subgroup holds exactly one item.
     */
    private fun SandboxGroupBuilder.addOutOfCountryGroups() {
        addSubgroup(name = "Out Of Country Screen") {
            addOutOfCountryItems()
        }

        addSubgroup(name = "Vpn Screen") {
            addVpnItems()
        }
    }

    /**
     * The VPN mock is typed by OutOfCountryViewData's simple name, the same itemType as the
     * out-of-country item. The two therefore differ only by value, display name and subgroup.
     */
    private fun SubgroupBuilder.addVpnItems() {
        items += SandboxItem(
            value = OutOfCountryMocks.VpnScreen.vpnViewData,
            displayName = "Vpn View Data",
            itemType = OutOfCountryViewData::class.simpleName.orEmpty()
        )
    }

    private fun SubgroupBuilder.addOutOfCountryItems() {
        items += SandboxItem(
            value = OutOfCountryMocks.OutOfCountryScreen.outOfCountryViewData,
            displayName = "Out Of Country View Data",
            itemType = OutOfCountryViewData::class.simpleName.orEmpty()
        )
    }
}
