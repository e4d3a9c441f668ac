/*
 * Exposes the three ModalViewDataMock scenarios (standard, two buttons, background and image
 * title) as one sandbox group titled "Modal Component". provide() fills a single subgroup on a
 * fresh SandboxGroupBuilder. It then chooses SubgroupContent when the builder's items list is
 * non-empty, and ScenarioContent over its scenarios otherwise.
 */
package com.welbezo.shared.commonui.component.generated

import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.components.modal.mock.ModalViewDataMock
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Sandbox provider generated from: ModalViewDataMock
 */
class ModalViewDataMockSandboxProvider {
    fun provide(): SandboxGroup {
        val sandboxGroupBuilder = SandboxGroupBuilder(ArrayList(), ArrayList())

        sandboxGroupBuilder.addSubgroup("Model View Data Component") {
            // Each SandboxItem pairs a mock value with a label and the type name "ModalViewData";
            // the empty-string fallback only covers KClass.simpleName returning null.
            items.add(SandboxItem(
                ModalViewDataMock.ModelViewDataComponent.standard,
                "Standard",
                ModalViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                ModalViewDataMock.ModelViewDataComponent.twoButtons,
                "Two Buttons",
                ModalViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                ModalViewDataMock.ModelViewDataComponent.backgroundAndImageTitle,
                "Background And Image Title",
                ModalViewData::class.simpleName ?: "",
            ))
        }

        // Subgroups win; the plain scenario list is used only when no subgroup was added
        val content = if (sandboxGroupBuilder.items.isNotEmpty()) {
            SubgroupContent(sandboxGroupBuilder.items)
        } else {
            ScenarioContent(sandboxGroupBuilder.scenarios)
        }

        // Only the chosen content reaches the result; the builder itself is dropped when this call
        // returns.
        return SandboxGroup("Modal Component", content)
    }
}
