/*
 * Builds the sandbox entry for button view data by wrapping prepared mocks from
 * ButtonViewDataMocks into SandboxItem entries. provide() creates a SandboxGroupBuilder, fills two
 * subgroups through addSubgroup lambdas, then picks SubgroupContent or ScenarioContent from the
 * builder's lists and wraps the choice in a SandboxGroup titled "Button Component". Nothing
 * outlives a call, because each call starts from new empty lists.
 */
package com.welbezo.shared.commonui.component.generated

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.SliderButtonViewData
import com.welbezo.shared.commonui.components.mocks.ButtonViewDataMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Sandbox provider generated from: ButtonViewDataMocks
 */
class ButtonViewDataMocksSandboxProvider {
    fun provide(): SandboxGroup {
        // Each call gets its own empty lists, so repeated provide() calls never share entries.
        val sandboxGroupBuilder = SandboxGroupBuilder(ArrayList(), ArrayList())

        // Inside the lambda, items is the list exposed by the block's receiver, and entries are
        // appended in the order written here.
        sandboxGroupBuilder.addSubgroup("Slider Button View Data Component") {
            // The third argument falls back to an empty string only because KClass.simpleName is
            // nullable; for this named class it yields "SliderButtonViewData".
            items.add(SandboxItem(
                ButtonViewDataMocks.SliderButtonViewDataComponent.activeButton,
                "Active Button",
                SliderButtonViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                ButtonViewDataMocks.SliderButtonViewDataComponent.loadingButton,
                "Loading Button",
                SliderButtonViewData::class.simpleName ?: "",
            ))
        }
        // The labels "Active Button" and "Loading Button" also occur in the slider subgroup above,
        // so a label alone does not identify an item; the type name passed as the third argument
        // differs.
        sandboxGroupBuilder.addSubgroup("Button View Data Component") {
            items.add(SandboxItem(
                ButtonViewDataMocks.ButtonViewDataComponent.activeButton,
                "Active Button",
                ButtonViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                ButtonViewDataMocks.ButtonViewDataComponent.loadingButton,
                "Loading Button",
                ButtonViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                ButtonViewDataMocks.ButtonViewDataComponent.noSecondaryButtonText,
                "No Secondary Button Text",
                ButtonViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                ButtonViewDataMocks.ButtonViewDataComponent.wagerRightButton,
                "Wager Right Button",
                ButtonViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                ButtonViewDataMocks.ButtonViewDataComponent.styledSecondaryText,
                "Styled Secondary Text",
                ButtonViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                ButtonViewDataMocks.ButtonViewDataComponent.trailingIcon,
                "Trailing Icon",
                ButtonViewData::class.simpleName ?: "",
            ))
        }

        // Subgroups win; the plain scenario list is used only when no subgroup was added
        val content = if (sandboxGroupBuilder.items.isNotEmpty()) {
            SubgroupContent(sandboxGroupBuilder.items)
        } else {
            // ScenarioContent is built from scenarios, which nothing in provide() fills directly.
            ScenarioContent(sandboxGroupBuilder.scenarios)
        }

        return SandboxGroup("Button Component", content)
    }
}
