/*
 * Builds a sandbox group that previews shared UI components used by the cards feature: badges and
 * tabs. provide creates empty subgroup and scenario lists and passes them to a
 * SandboxGroupBuilder. addComponentGroups registers a "Badges" subgroup and a "Tabs" subgroup, and
 * their lambdas fill each SubgroupBuilder from CommonComponentMocks.Badges and
 * CommonComponentMocks.Tabs. After building, provide reads the lists it created to decide the
 * group's content.
 */
package com.welbezo.shared.cards.component.generated

import com.welbezo.shared.cards.mocks.CommonComponentMocks
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.commonui.components.CommonBadge
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioListContent
import com.welbezo.templates.domain.models.SubgroupListContent

public class CommonComponentMocksSandboxProvider {
  /**
   * Appends thirteen badge entries, and every one is labelled with the CommonBadge simple name.
   * The entries differ only in the mock and the title, so a new badge needs a property on the
   * Badges mock object plus one add call here.
   */
  private fun addBadgeItems(subgroupBuilder: SubgroupBuilder): Unit {
    val badges = CommonComponentMocks.Badges
    // The elvis fallback gives an empty label if simpleName comes back null, keeping SandboxItem's
    // third argument non-null.
    subgroupBuilder.items.add(
        SandboxItem(badges.fancashSmall, "Fancash Small", CommonBadge::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(badges.fancashLarge, "Fancash Large", CommonBadge::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            badges.fairPlayLegParlay, "Fair Play Leg Parlay", CommonBadge::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            badges.fairPlayTopBadge, "Fair Play Top Badge", CommonBadge::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(badges.profitBoost, "Profit Boost", CommonBadge::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(badges.bonusBet, "Bonus Bet", CommonBadge::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(badges.promo, "Promo", CommonBadge::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(badges.won, "Won", CommonBadge::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(badges.lost, "Lost", CommonBadge::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(badges.cashedOut, "Cashed Out", CommonBadge::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(badges.contactSupport, "Contact Support", CommonBadge::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(badges.void, "Void", CommonBadge::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(badges.push, "Push", CommonBadge::class.simpleName ?: ""))
  }

  /**
   * Badges are registered before tabs. Each lambda gets a SubgroupBuilder receiver and forwards it
   * as `this` to the matching item method.
   */
  private fun addComponentGroups(builder: SandboxGroupBuilder): Unit {
    builder.addSubgroup("Badges") {
      addBadgeItems(this)
    }
    builder.addSubgroup("Tabs") {
      addTabItems(this)
    }
  }

  /**
   * Appends six tab entries: four pill tabs cover the with-icon and without-icon cases, each
   * active and not active, and two box tabs cover selected and not selected.
   */
  private fun addTabItems(subgroupBuilder: SubgroupBuilder): Unit {
    val tabs = CommonComponentMocks.Tabs
    subgroupBuilder.items.add(
        SandboxItem(
            tabs.pillTabNoIconActive,
            "Pill Tab No Icon Active",
            CardsTabItem.PillTabItem::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            tabs.pillTabNoIconNotActive,
            "Pill Tab No Icon Not Active",
            CardsTabItem.PillTabItem::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            tabs.pillTabWithIconActive,
            "Pill Tab With Icon Active",
            CardsTabItem.PillTabItem::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            tabs.pillTabWithIconNotActive,
            "Pill Tab With Icon Not Active",
            CardsTabItem.PillTabItem::class.simpleName ?: ""))
    // Box tabs are labelled with BoxTabItem, unlike the four PillTabItem entries above.
    subgroupBuilder.items.add(
        SandboxItem(
            tabs.boxSelected, "Box Selected", CardsTabItem.BoxTabItem::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            tabs.boxNotSelected,
            "Box Not Selected",
            CardsTabItem.BoxTabItem::class.simpleName ?: ""))
  }

  public fun provide(): SandboxGroup {
    val subgroups = ArrayList<SandboxSubgroup>()
    val scenarios = ArrayList<SandboxItem>()
    // The builder only receives references to the two lists, so the content check below sees
    // whatever the registration calls wrote into them.
    addComponentGroups(SandboxGroupBuilder(subgroups, scenarios))
    // Subgroups take precedence; only a group without any lists its scenarios.
    val content: SandboxContent =
        if (subgroups.isNotEmpty()) {
          SubgroupListContent(subgroups)
        } else {
          ScenarioListContent(scenarios)
        }
    // The same fixed title is used for both content branches.
    return SandboxGroup("Common Component Mocks", content)
  }
}
