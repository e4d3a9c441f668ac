/*
 * Builds the sandbox group for the deposit threshold prompt mocks. provide passes two empty lists
 * to a SandboxGroupBuilder, lets the builder fill them, and then wraps whichever list is used as
 * the group's content. addStandardPage runs inside the subgroup builder and adds one item that
 * holds the standard page mock.
 */
package com.welbezo.shared.postregistrationprompts.component.generated

import com.welbezo.shared.postregistrationprompts.model.DepositThresholdPromptViewData
import com.welbezo.shared.postregistrationprompts.model.mock.DepositThresholdMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxScenarios
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.SandboxSubgroups

/** Provides the deposit threshold prompt mocks as a sandbox group. */
public class DepositThresholdMocksSandboxProvider {
  public fun provide(): SandboxGroup {
      val subgroups = ArrayList<SandboxSubgroup>()
      val scenarios = ArrayList<SandboxItem>()
      // The lists are read only after apply returns, so the content chosen below reflects whatever
      // the builder put into them.
      SandboxGroupBuilder(subgroups, scenarios).apply {
          addSubgroup(name = "Deposit Threshold Prompt View Data", builder = {
              addStandardPage()
          })
      }
      // A group with subgroups shows them, otherwise it shows its own scenarios
      val content: SandboxContent = if (subgroups.isNotEmpty()) {
          SandboxSubgroups(subgroups)
      } else {
          SandboxScenarios(scenarios)
      }
      return SandboxGroup(title = "Deposit Threshold Prompt Mocks", content = content)
  }

  private fun SubgroupBuilder.addStandardPage() {
      val mock = DepositThresholdMocks.DepositThresholdPromptViewData.standardPage
      // The item is labelled with the view data class's simple name, or with an empty string when
      // Kotlin reports none.
      items.add(SandboxItem(mock, "Standard Page",
          DepositThresholdPromptViewData::class.simpleName ?: ""))
  }
}
