/*
 * Builds a sandbox group titled "Content Service Tabs Mocks" that holds one subgroup of event tab
 * scenarios. provide hands two fresh lists to a SandboxGroupBuilder and runs addSandboxGroups on
 * it. It then chooses subgroup or scenario content from what the builder left in those lists. The
 * single helper appends five SandboxItem entries, each labelled with the simple name of
 * TabNavigationContent.
 */
package com.welbezo.shared.cards.component.generated

import com.welbezo.shared.cards.mocks.ContentServiceTabsMocks
import com.welbezo.shared.cards.models.TabNavigationContent
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioListContent
import com.welbezo.templates.domain.models.SubgroupListContent

public class ContentServiceTabsMocksSandboxProvider {
  public fun provide(): SandboxGroup {
    val delegate: SandboxGroupBuilder.() -> Unit = { addSandboxGroups(this) }
    val subgroups = ArrayList<SandboxSubgroup>()
    val scenarios = ArrayList<SandboxItem>()
    // This call must run before the check below, because the lists are only filled through the
    // builder.
    SandboxGroupBuilder(subgroups, scenarios).delegate()
    // Falls back to the plain scenarios when no subgroup was added.
    val content: SandboxContent = if (subgroups.isNotEmpty()) {
      SubgroupListContent(subgroups)
    } else {
      ScenarioListContent(scenarios)
    }
    return SandboxGroup("Content Service Tabs Mocks", content)
  }

  public companion object {
    private fun addSandboxGroups(group: SandboxGroupBuilder) {
      group.addSubgroup("Event Tabs") { addEventTabItems(this) }
    }

    /**
     * Adds five tab scenarios, from one and three pregame events to live and mixed states, each
     * with the type label "TabNavigationContent".
     */
    private fun addEventTabItems(subgroup: SubgroupBuilder) {
      subgroup.items.add(SandboxItem(ContentServiceTabsMocks.EventTabs.pregame1Event, "Pregame1 Event",
          TabNavigationContent::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(ContentServiceTabsMocks.EventTabs.pregame3Events, "Pregame3 Events",
          TabNavigationContent::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(ContentServiceTabsMocks.EventTabs.pregame, "Pregame",
          TabNavigationContent::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(ContentServiceTabsMocks.EventTabs.live, "Live",
          TabNavigationContent::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(ContentServiceTabsMocks.EventTabs.randomMixedEventStates, "Random Mixed Event States",
          TabNavigationContent::class.simpleName.orEmpty()))
    }
  }
}
