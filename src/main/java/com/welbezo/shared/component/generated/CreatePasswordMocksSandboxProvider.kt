/*
 * Builds a sandbox group of create-password screen states from
 * CreatePasswordMocks.CreatePasswordScreen. provide hands two fresh lists to a SandboxGroupBuilder
 * and runs addCreatePasswordGroup to register a single subgroup. It returns SubgroupContent when a
 * subgroup was recorded, and ScenarioContent otherwise. The group and its subgroup share the title
 * "Create Password Screen".
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.authentication.model.mock.CreatePasswordMocks
import com.welbezo.shared.authentication.model.registration.CreatePasswordScreenData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class CreatePasswordMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        // A new builder and new lists are created on each call, so separate provide calls never
        // share lists.
        SandboxGroupBuilder(subgroups, scenarios).addCreatePasswordGroup()
        // Subgroups take precedence; otherwise the group lists its scenarios directly
        val content: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ScenarioContent(scenarios)
        }
        return SandboxGroup("Create Password Screen", content)
    }

    private fun SandboxGroupBuilder.addCreatePasswordGroup() {
        addSubgroup("Create Password Screen") { addCreatePasswordSubgroup() }
    }

    /**
     * Appends four items in the order empty, weak, strong, error state, each typed
     * "CreatePasswordScreenData" through simpleName. The ?: "" fallback is used only if simpleName
     * is null.
     */
    private fun SubgroupBuilder.addCreatePasswordSubgroup() {
        val mocks = CreatePasswordMocks.CreatePasswordScreen
        items += SandboxItem(
            value = mocks.empty,
            displayName = "Empty",
            itemType = CreatePasswordScreenData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.weak,
            displayName = "Weak",
            itemType = CreatePasswordScreenData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.strong,
            displayName = "Strong",
            itemType = CreatePasswordScreenData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.errorState,
            displayName = "Error State",
            itemType = CreatePasswordScreenData::class.simpleName ?: ""
        )
    }
}
