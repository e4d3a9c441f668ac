/*
 * Builds the sandbox group for the limits-history mocks in two subgroups. One holds the
 * whole-screen mock and the other holds six single history-item mocks. provide() fills fresh lists
 * through a SandboxGroupBuilder and then picks subgroup or scenario content by whether the
 * subgroup list is empty. The group is titled "Limits History Mocks".
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.limitshistory.mocks.LimitsHistoryMocks
import com.welbezo.shared.limitshistory.model.LimitHistoryItemViewData
import com.welbezo.shared.limitshistory.model.LimitsHistoryScreenData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

public class LimitsHistoryMocksSandboxProvider {
  public fun provide(): SandboxGroup {
    val subgroups = ArrayList<SandboxSubgroup>()
    // Nothing here adds to this list directly. It becomes the content only if the builder leaves
    // the subgroup list empty.
    val scenarios = ArrayList<SandboxItem>()
    SandboxGroupBuilder(subgroups, scenarios).apply {
      // This subgroup has one item, whose label repeats the subgroup name. Its type name is the
      // screen data class, not an item class.
      addSubgroup("Limits History Screen") {
        items.add(
          SandboxItem(
            LimitsHistoryMocks.LimitsHistoryScreen.limitsHistoryScreen,
            "Limits History Screen",
            LimitsHistoryScreenData::class.qualifiedName ?: "",
          )
        )
      }
      // All six items share LimitHistoryItemViewData as their type name and differ only in mock
      // value and label. They are added in the order the add calls run, history item 1 through 6.
      addSubgroup("Limits History Items") {
        items.add(
          SandboxItem(
            LimitsHistoryMocks.LimitsHistoryItems.historyItem1,
            "History Item1",
            LimitHistoryItemViewData::class.qualifiedName ?: "",
          )
        )
        items.add(
          SandboxItem(
            LimitsHistoryMocks.LimitsHistoryItems.historyItem2,
            "History Item2",
            LimitHistoryItemViewData::class.qualifiedName ?: "",
          )
        )
        items.add(
          SandboxItem(
            LimitsHistoryMocks.LimitsHistoryItems.historyItem3,
            "History Item3",
            LimitHistoryItemViewData::class.qualifiedName ?: "",
          )
        )
        items.add(
          SandboxItem(
            LimitsHistoryMocks.LimitsHistoryItems.historyItem4,
            "History Item4",
            LimitHistoryItemViewData::class.qualifiedName ?: "",
          )
        )
        items.add(
          SandboxItem(
            LimitsHistoryMocks.LimitsHistoryItems.historyItem5,
            "History Item5",
            LimitHistoryItemViewData::class.qualifiedName ?: "",
          )
        )
        items.add(
          SandboxItem(
            LimitsHistoryMocks.LimitsHistoryItems.historyItem6,
            "History Item6",
            LimitHistoryItemViewData::class.qualifiedName ?: "",
          )
        )
      }
    }
    // A group with subgroups shows those; otherwise it shows its own scenarios
    val content: SandboxContent =
      if (subgroups.isNotEmpty()) SubgroupContent(subgroups) else ScenarioContent(scenarios)
    // The title string is set here, apart from the class name, so renaming either one leaves the
    // other unchanged.
    return SandboxGroup("Limits History Mocks", content)
  }
}
