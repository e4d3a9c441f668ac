package com.welbezo.shared.inapprating.component.generated

import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxEntity
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxSection
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * The builder parameter of configureSandboxGroup is never read, so this suppresses the warning
 * about it.
 */
@Suppress("UNUSED_PARAMETER")
class InAppRatingMocksSandboxProvider {
  /**
   * Each call builds a new group, typed as Any.
   */
  fun provide(): Any = createSandboxGroup()

  fun createSandboxGroup(): SandboxGroup {
    val internalSections = mutableListOf<SandboxSection>()
    val standaloneEntities = mutableListOf<SandboxEntity>()
    val builder = SandboxGroupBuilder(internalSections, standaloneEntities)
    configureSandboxGroup(builder)
    // Sections take priority, so standalone entities are dropped when any section exists. Nothing
    // is configured, so both lists stay empty and an empty ScenarioContent is used.
    val content: SandboxContent = if (internalSections.isNotEmpty()) {
      SubgroupContent(internalSections)
    } else {
      ScenarioContent(standaloneEntities)
    }
    return SandboxGroup("In App Rating Mocks", content)
  }

  private fun configureSandboxGroup(builder: SandboxGroupBuilder) {
    // No sandbox entries are configured for this group.
  }
}
