/*
 * Builds the sandbox group that lists the forgot-password mock data. provide() creates two empty
 * lists and passes them to a SandboxGroupBuilder. Inside apply, it declares two named subgroups,
 * each filled with labelled mock items. It then wraps one of the lists as the group's content, so
 * each call builds new lists.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordMocks
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordScreenData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

public class ForgotPasswordMocksSandboxProvider {
  public fun provide(): SandboxGroup {
    // The builder writes into these lists instead of returning its own, so the emptiness check
    // after apply sees whatever the builder added to them.
    val subgroups = ArrayList<SandboxSubgroup>()
    val scenarios = ArrayList<SandboxItem>()
    SandboxGroupBuilder(subgroups, scenarios).apply {
      addSubgroup("Input Data Mocks") {
        // Each SandboxItem holds the mock value, a display label and the qualified name of the
        // mock's data type. qualifiedName is null for local or anonymous classes, so the elvis
        // keeps that argument a non-null String.
        items.add(
          SandboxItem(
            ForgotPasswordMocks.InputDataMocks.standardNoErrorInactive,
            "Standard No Error Inactive",
            ForgotPasswordScreenData.InputData::class.qualifiedName ?: "",
          )
        )
        items.add(
          SandboxItem(
            ForgotPasswordMocks.InputDataMocks.standardErrorActive,
            "Standard Error Active",
            ForgotPasswordScreenData.InputData::class.qualifiedName ?: "",
          )
        )
      }
      // Items in this subgroup use EmailSentData as their type name, while those above use
      // InputData.
      addSubgroup("Email Sent Data Mocks") {
        items.add(
          SandboxItem(
            ForgotPasswordMocks.EmailSentDataMocks.standard,
            "Standard",
            ForgotPasswordScreenData.EmailSentData::class.qualifiedName ?: "",
          )
        )
      }
    }
    // A group with subgroups shows those; otherwise it shows its own scenarios
    val content: SandboxContent =
      if (subgroups.isNotEmpty()) SubgroupContent(subgroups) else ScenarioContent(scenarios)
    return SandboxGroup("Forgot Password", content)
  }
}
