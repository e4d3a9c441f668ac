/*
 * Builds a sandbox group that previews the cards filter mocks in two subgroups: filter buttons and
 * filter selections. provide creates empty subgroup and scenario lists and gives them to a
 * SandboxGroupBuilder. addFilterGroups registers both subgroups, and each subgroup's lambda fills
 * its SubgroupBuilder from one nested object of CardsFilterMocks. Each entry pairs a mock with a
 * title and the simple name of its view-data type. After building, provide reads the lists back to
 * pick the content type.
 */
package com.welbezo.shared.cards.component.generated

import com.welbezo.shared.cards.mocks.CardsFilterListWrapper
import com.welbezo.shared.cards.mocks.CardsFilterMocks
import com.welbezo.shared.cards.models.filters.CardsFilterButtonViewData
import com.welbezo.shared.cards.models.filters.CardsFilterViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioListContent
import com.welbezo.templates.domain.models.SubgroupListContent

public class CardsFilterMocksSandboxProvider {
  /**
   * Appends seven button entries. The four single-button mocks carry either the
   * OutlineButtonViewData or the CircularButtonViewData type name, and the three multi-button
   * mocks carry CardsFilterListWrapper.
   */
  private fun addFilterButtonItems(subgroupBuilder: SubgroupBuilder): Unit {
    val mocks = CardsFilterMocks.FilterButtonMocks
    subgroupBuilder.items.add(
        SandboxItem(
            mocks.singleUnselectedOutlineButton,
            "Single Unselected Outline Button",
            CardsFilterButtonViewData.OutlineButtonViewData::class.simpleName ?: ""))
    // This is the only button entry labelled with CircularButtonViewData; the other single-button
    // entries are outline buttons.
    subgroupBuilder.items.add(
        SandboxItem(
            mocks.singleRemoveFiltersButton,
            "Single Remove Filters Button",
            CardsFilterButtonViewData.CircularButtonViewData::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            mocks.singleSelectedOutlineButton,
            "Single Selected Outline Button",
            CardsFilterButtonViewData.OutlineButtonViewData::class.simpleName ?: ""))
    // This entry varies the selected outline button only by a two-digit filter count, so the badge
    // layout can be checked against the single-digit case above.
    subgroupBuilder.items.add(
        SandboxItem(
            mocks.singleSelectedOutlineButtonWithDoubleDigitFilterCount,
            "Single Selected Outline Button With Double Digit Filter Count",
            CardsFilterButtonViewData.OutlineButtonViewData::class.simpleName ?: ""))
    // From here on the mocks hold several buttons, so the label names the wrapper type instead of
    // a single button type.
    subgroupBuilder.items.add(
        SandboxItem(
            mocks.threeUnselectedFilterButtons,
            "Three Unselected Filter Buttons",
            CardsFilterListWrapper::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            mocks.manyUnselectedFilterButtons,
            "Many Unselected Filter Buttons",
            CardsFilterListWrapper::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            mocks.manyMixedFilterButtons,
            "Many Mixed Filter Buttons",
            CardsFilterListWrapper::class.simpleName ?: ""))
  }

  /**
   * The button subgroup is registered before the selection subgroup. Each lambda receives its own
   * SubgroupBuilder as `this`.
   */
  private fun addFilterGroups(builder: SandboxGroupBuilder): Unit {
    builder.addSubgroup("Filter Button Mocks") {
      addFilterButtonItems(this)
    }
    builder.addSubgroup("Filter Selection Mocks") {
      addFilterSelectionItems(this)
    }
  }

  /**
   * Appends eight selection entries. Teams, odds and sort each get an unselected and a selected
   * state labelled CardsFilterSelectionViewData, and players gets a collapsed and an expanded
   * state labelled CardsFilterContainerViewData.
   */
  private fun addFilterSelectionItems(subgroupBuilder: SubgroupBuilder): Unit {
    val mocks = CardsFilterMocks.FilterSelectionMocks
    subgroupBuilder.items.add(
        SandboxItem(
            mocks.teamsUnselected,
            "Teams Unselected",
            CardsFilterViewData.CardsFilterSelectionViewData::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            mocks.teamsSelected,
            "Teams Selected",
            CardsFilterViewData.CardsFilterSelectionViewData::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            mocks.oddsUnselected,
            "Odds Unselected",
            CardsFilterViewData.CardsFilterSelectionViewData::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            mocks.oddsSelected,
            "Odds Selected",
            CardsFilterViewData.CardsFilterSelectionViewData::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            mocks.sortUnselected,
            "Sort Unselected",
            CardsFilterViewData.CardsFilterSelectionViewData::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            mocks.sortSelected,
            "Sort Selected",
            CardsFilterViewData.CardsFilterSelectionViewData::class.simpleName ?: ""))
    // The players mocks are the only ones labelled as container view data, and they come in
    // collapsed and expanded states rather than selected ones.
    subgroupBuilder.items.add(
        SandboxItem(
            mocks.playersCollapsed,
            "Players Collapsed",
            CardsFilterViewData.CardsFilterContainerViewData::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            mocks.playersExpanded,
            "Players Expanded",
            CardsFilterViewData.CardsFilterContainerViewData::class.simpleName ?: ""))
  }

  public fun provide(): SandboxGroup {
    val subgroups = ArrayList<SandboxSubgroup>()
    val scenarios = ArrayList<SandboxItem>()
    // The builder writes into the two lists created just above, so they must exist before this
    // call and must only be read after it returns.
    addFilterGroups(SandboxGroupBuilder(subgroups, scenarios))
    // Subgroups take precedence; only a group without any lists its scenarios.
    val content: SandboxContent =
        if (subgroups.isNotEmpty()) {
          SubgroupListContent(subgroups)
        } else {
          ScenarioListContent(scenarios)
        }
    // The title is the same whether the content is a subgroup list or a scenario list.
    return SandboxGroup("Cards Filter Mocks", content)
  }
}
