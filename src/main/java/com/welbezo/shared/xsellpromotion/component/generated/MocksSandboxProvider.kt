/*
 * Builds the "X-Sell Components" sandbox group: provide creates empty subgroup and scenario lists,
 * passes both to configureSandboxGroup through a SandboxGroupBuilder, and then wraps whichever
 * list was filled as the group's content.
 */
package com.welbezo.shared.xsellpromotion.component.generated

import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxScenario
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

public class MocksSandboxProvider {
  public fun provide(): SandboxGroup {
    val subgroups = mutableListOf<SandboxSubgroup>()
    val scenarios = mutableListOf<SandboxScenario>()
    configureSandboxGroup(SandboxGroupBuilder(subgroups, scenarios))

    return SandboxGroup(
      title = "X-Sell Components",
      content = if (subgroups.isNotEmpty()) {
        SubgroupContent(subgroups)
      } else {
        ScenarioContent(scenarios)
      },
    )
  }

  // This group registers no subgroups or scenarios.
  private fun configureSandboxGroup(builder: SandboxGroupBuilder) {
  }
}
