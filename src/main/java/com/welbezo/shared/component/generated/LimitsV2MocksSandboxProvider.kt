/*
 * Builds the sandbox group for the version-2 limits mocks. It has five subgroups: the limits
 * screen, limit-detail items, common limit-detail data, the edit-limit screen and the add-limits
 * screen. provide() hands fresh subgroup and scenario lists to a SandboxGroupBuilder, and each
 * addSubgroup lambda appends labelled SandboxItems to that subgroup's items. After apply, the
 * content is SubgroupContent when the subgroup list is not empty and ScenarioContent otherwise.
 * Each item's third argument is the qualified name of the mock's data type, with an empty-string
 * fallback when qualifiedName is null.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.commonui.model.CommonLimitDetailsItemViewData
import com.welbezo.shared.limitsV2.mocks.LimitsV2Mocks
import com.welbezo.shared.limitsV2.model.AddLimitsScreenViewData
import com.welbezo.shared.limitsV2.model.EditLimitScreenViewDataV2
import com.welbezo.shared.limitsV2.model.LimitDetailsItemViewDataV2
import com.welbezo.shared.limitsV2.model.LimitScreenViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

public class LimitsV2MocksSandboxProvider {
  public fun provide(): SandboxGroup {
    val subgroups = ArrayList<SandboxSubgroup>()
    val scenarios = ArrayList<SandboxItem>()
    // Subgroups are declared in this order: screen, detail items, common data, edit screen, add
    // screen. Items inside each one keep the order of their add calls.
    SandboxGroupBuilder(subgroups, scenarios).apply {
      // This subgroup has one mock, the limits screen with no limits, typed as
      // LimitScreenViewData.
      addSubgroup("Limits Screen V2 Mocks") {
        items.add(
          SandboxItem(
            LimitsV2Mocks.LimitsScreenV2Mocks.limitsScreenWithNoLimits,
            "Limits Screen With No Limits",
            LimitScreenViewData::class.qualifiedName ?: "",
          )
        )
      }
      // Items in this subgroup do not all share one type. The first two give the nested
      // SimpleLimitDetailsItemViewData name, and the last two give
      // StandardLimitDetailsItemViewData. Changing a mock's kind means changing its type argument
      // too.
      addSubgroup("Limit Details Item View Mocks") {
        items.add(
          SandboxItem(
            LimitsV2Mocks.LimitDetailsItemViewMocks.simpleItem,
            "Simple Item",
            LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData::class.qualifiedName ?: "",
          )
        )
        items.add(
          SandboxItem(
            LimitsV2Mocks.LimitDetailsItemViewMocks.simpleItemWithButtons,
            "Simple Item With Buttons",
            LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData::class.qualifiedName ?: "",
          )
        )
        items.add(
          SandboxItem(
            LimitsV2Mocks.LimitDetailsItemViewMocks.standardItem,
            "Standard Item",
            LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData::class.qualifiedName ?: "",
          )
        )
        items.add(
          SandboxItem(
            LimitsV2Mocks.LimitDetailsItemViewMocks.standardItemMonthlyOperator,
            "Standard Item Monthly Operator",
            LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData::class.qualifiedName ?: "",
          )
        )
      }
      // These mocks use CommonLimitDetailsItemViewData from the commonui model package, not a
      // limitsV2 model type. All three items here share it.
      addSubgroup("Common Limits View Data Mocks") {
        items.add(
          SandboxItem(
            LimitsV2Mocks.CommonLimitsViewDataMocks.dailyDeposit,
            "Daily Deposit",
            CommonLimitDetailsItemViewData::class.qualifiedName ?: "",
          )
        )
        items.add(
          SandboxItem(
            LimitsV2Mocks.CommonLimitsViewDataMocks.monthlyOperator,
            "Monthly Operator",
            CommonLimitDetailsItemViewData::class.qualifiedName ?: "",
          )
        )
        items.add(
          SandboxItem(
            LimitsV2Mocks.CommonLimitsViewDataMocks.dailyDepositWithAlert,
            "Daily Deposit With Alert",
            CommonLimitDetailsItemViewData::class.qualifiedName ?: "",
          )
        )
      }
      // All three edit-screen mocks (standard, pending update, error) give
      // EditLimitScreenViewDataV2 as their type name.
      addSubgroup("Edit Limit Screen V2 Mocks") {
        items.add(
          SandboxItem(
            LimitsV2Mocks.EditLimitScreenV2Mocks.standardScreen,
            "Standard Screen",
            EditLimitScreenViewDataV2::class.qualifiedName ?: "",
          )
        )
        items.add(
          SandboxItem(
            LimitsV2Mocks.EditLimitScreenV2Mocks.withPendingUpdate,
            "With Pending Update",
            EditLimitScreenViewDataV2::class.qualifiedName ?: "",
          )
        )
        items.add(
          SandboxItem(
            LimitsV2Mocks.EditLimitScreenV2Mocks.withError,
            "With Error",
            EditLimitScreenViewDataV2::class.qualifiedName ?: "",
          )
        )
      }
      // All four add-limits mocks give AddLimitsScreenViewData as their type name, whether they
      // show the selection screen, a dollar or time limit, or an error.
      addSubgroup("Add Limits Mocks") {
        items.add(
          SandboxItem(
            LimitsV2Mocks.AddLimitsMocks.standardSelectionScreen,
            "Standard Selection Screen",
            AddLimitsScreenViewData::class.qualifiedName ?: "",
          )
        )
        items.add(
          SandboxItem(
            LimitsV2Mocks.AddLimitsMocks.addLimitDollars,
            "Add Limit Dollars",
            AddLimitsScreenViewData::class.qualifiedName ?: "",
          )
        )
        items.add(
          SandboxItem(
            LimitsV2Mocks.AddLimitsMocks.addLimitTime,
            "Add Limit Time",
            AddLimitsScreenViewData::class.qualifiedName ?: "",
          )
        )
        items.add(
          SandboxItem(
            LimitsV2Mocks.AddLimitsMocks.addLimitWithError,
            "Add Limit With Error",
            AddLimitsScreenViewData::class.qualifiedName ?: "",
          )
        )
      }
    }
    // A group with subgroups shows those; otherwise it shows its own scenarios
    val content: SandboxContent =
      if (subgroups.isNotEmpty()) SubgroupContent(subgroups) else ScenarioContent(scenarios)
    // The group title is passed here as a literal, separate from the class and mock names.
    return SandboxGroup("Limits V2 Mocks", content)
  }
}
