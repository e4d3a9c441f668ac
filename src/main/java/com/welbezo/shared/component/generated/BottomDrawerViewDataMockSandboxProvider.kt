/*
 * Builds the sandbox group "Bottom Drawer Component", which holds one subgroup with one item: the
 * standard BottomDrawerViewData mock. provide passes two empty lists to a SandboxGroupBuilder and
 * lets addBottomDrawerGroup register the subgroup. It returns subgroup content over the flat
 * scenario list whenever a subgroup was recorded.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.bottomdrawer.BottomDrawerViewData
import com.welbezo.shared.bottomdrawer.mock.BottomDrawerViewDataMock
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class BottomDrawerViewDataMockSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        SandboxGroupBuilder(subgroups, scenarios).addBottomDrawerGroup()
        // Subgroups take precedence; otherwise the group lists its scenarios directly
        val content: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ScenarioContent(scenarios)
        }
        return SandboxGroup("Bottom Drawer Component", content)
    }

    private fun SandboxGroupBuilder.addBottomDrawerGroup() {
        addSubgroup("Bottom Drawer View Data Component") { addStandardSubgroup() }
    }

    /**
     * Adds the only item. Its value comes from the nested BottomDrawerViewDataComponent object,
     * and its itemType resolves to "BottomDrawerViewData", or to "" only if simpleName is null.
     */
    private fun SubgroupBuilder.addStandardSubgroup() {
        items += SandboxItem(
            value = BottomDrawerViewDataMock.BottomDrawerViewDataComponent.standard,
            displayName = "Standard",
            itemType = BottomDrawerViewData::class.simpleName ?: ""
        )
    }
}
