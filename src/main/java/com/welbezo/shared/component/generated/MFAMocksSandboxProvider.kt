/*
 * Builds the sandbox group for the MFA screen mocks. It has one subgroup holding one standard
 * view-data item typed as MFAScreenViewData. provide() fills fresh lists through a
 * SandboxGroupBuilder and chooses subgroup or scenario content by whether the subgroup list is
 * empty.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData
import com.welbezo.shared.authenticationV2.mfa.model.mock.MFAMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

public class MFAMocksSandboxProvider {
  public fun provide(): SandboxGroup {
    val subgroups = ArrayList<SandboxSubgroup>()
    val scenarios = ArrayList<SandboxItem>()
    SandboxGroupBuilder(subgroups, scenarios).apply {
      // The single item's type argument is MFAScreenViewData's qualified name, or an empty string
      // if qualifiedName is null.
      addSubgroup("MFAScreen Mocks") {
        items.add(
          SandboxItem(
            MFAMocks.MFAScreenMocks.standardViewData,
            "Standard View Data",
            MFAScreenViewData::class.qualifiedName ?: "",
          )
        )
      }
    }
    // A group with subgroups shows those; otherwise it shows its own scenarios
    val content: SandboxContent =
      if (subgroups.isNotEmpty()) SubgroupContent(subgroups) else ScenarioContent(scenarios)
    // The title "MFA mocks" differs in case from the other groups' titles because it is set as a
    // literal here.
    return SandboxGroup("MFA mocks", content)
  }
}
