/*
 * Builds a sandbox group named "Debug Menu" that holds three sample DebugScreenSection scenarios:
 * toggle, button and text. provide hands two empty lists to SandboxGroupBuilder and registers one
 * subgroup whose content comes from populateSubgroup. It then chooses the group content by
 * checking which of those lists now has entries. populateSubgroup writes straight into the
 * builder's items list, so each section becomes its own SandboxItem in the order it is added.
 */
package com.welbezo.shared.debugmenu.model.mock

import com.welbezo.shared.debugmenu.model.DebugMenuItem
import com.welbezo.shared.debugmenu.model.DebugScreenSection
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxGroupContent
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenariosContent
import com.welbezo.templates.domain.models.SubgroupsContent

class DebugMenuTemplateSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        // The builder receives both lists, so the emptiness check below is only meaningful after
        // this call returns.
        SandboxGroupBuilder(subgroups, scenarios).addSubgroup("Debug Screen Section", ::populateSubgroup)
        // A group without subgroups shows its scenarios directly
        val content: SandboxGroupContent = if (subgroups.isNotEmpty()) {
            SubgroupsContent(subgroups)
        } else {
            ScenariosContent(scenarios)
        }
        return SandboxGroup("Debug Menu", content)
    }

    private fun populateSubgroup(contentBuilder: SubgroupBuilder) {
        // The two toggle items take opposite values in each of the three boolean arguments, so
        // every flag appears in both states.
        val toggleSection = DebugScreenSection(
            title = "Toggle Section",
            items = listOf(
                DebugMenuItem.DebugToggleItem(
                    "1",
                    "First toggle",
                    "First subtitle",
                    true,
                    false,
                    true
                ),
                DebugMenuItem.DebugToggleItem(
                    "2",
                    "Second toggle",
                    "Second subtitle",
                    false,
                    true,
                    false
                )
            )
        )
        // The elvis fallback applies only if qualifiedName returns null, which Kotlin does for
        // local or anonymous classes; for this named class the full class name is used.
        contentBuilder.items.add(
            SandboxItem(toggleSection, "Toggle section", DebugScreenSection::class.qualifiedName ?: "")
        )
        // Item ids restart at "1" in each section, so they are unique only within one section.
        val buttonSection = DebugScreenSection(
            title = "Button Section",
            items = listOf(
                DebugMenuItem.DebugButtonItem(
                    "1",
                    "First button"
                ),
                DebugMenuItem.DebugButtonItem(
                    "2",
                    "Second button"
                )
            )
        )
        contentBuilder.items.add(
            SandboxItem(buttonSection, "Button section", DebugScreenSection::class.qualifiedName ?: "")
        )
        // The first text item passes null as its third argument and the second passes a string, so
        // both the null and non-null cases appear.
        val textSection = DebugScreenSection(
            title = "Text Section",
            items = listOf(
                DebugMenuItem.DebugTextItem(
                    "1",
                    "First text item",
                    null
                ),
                DebugMenuItem.DebugTextItem(
                    "2",
                    "Second text item",
                    "Second text contents"
                )
            )
        )
        contentBuilder.items.add(
            SandboxItem(textSection, "Text section", DebugScreenSection::class.qualifiedName ?: "")
        )
    }
}
