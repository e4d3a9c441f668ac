/*
 * Builds a sandbox group that shows betslip offer mocks for preview. A SandboxGroupBuilder fills
 * two shared lists, one for subgroups and one for top-level scenarios. Afterwards the filled lists
 * decide which content the group carries.
 */
package com.welbezo.shared.offers.component.generated

import com.welbezo.shared.offers.model.BetOfferViewData
import com.welbezo.shared.offers.model.BetslipOffersScreenViewData
import com.welbezo.shared.offers.model.mock.BetslipOffersMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.ScenariosContent
import com.welbezo.templates.domain.models.Subgroup
import com.welbezo.templates.domain.models.SubgroupsContent

public class BetslipOffersMocksSandboxProvider {
  /**
   * Fresh lists are made on each call, so repeated calls never share or accumulate items.
   */
  public fun provide(): SandboxGroup {
    val subgroups = ArrayList<Subgroup>()
    val scenarios = ArrayList<SandboxItem>()
    SandboxGroupBuilder(subgroups, scenarios).apply {
      // Shows four offer states from the same mock holder, each labelled with the BetOfferViewData
      // type name.
      addSubgroup("Betslip Offer View Data") {
        val data = BetslipOffersMocks.BetslipOfferViewData
        // simpleName can be null, for example for anonymous classes, so an empty label is used
        // then.
        items.add(SandboxItem(data.profitBoost, "Profit Boost", BetOfferViewData::class.simpleName ?: ""))
        items.add(SandboxItem(data.appliedProfitBoost, "Applied Profit Boost", BetOfferViewData::class.simpleName ?: ""))
        items.add(SandboxItem(data.bonusBet, "Bonus Bet", BetOfferViewData::class.simpleName ?: ""))
        items.add(SandboxItem(data.noOffer, "No Offer", BetOfferViewData::class.simpleName ?: ""))
      }
      // Holds a single full-screen scenario for the whole betslip offers screen.
      addSubgroup("Betslip Offers Screen") {
        items.add(
          SandboxItem(
            BetslipOffersMocks.BetslipOffersScreen.fullScreen,
            "Full Screen",
            BetslipOffersScreenViewData::class.simpleName ?: ""
          )
        )
      }
    }
    // Subgroups take precedence; top-level scenarios are used only when no subgroup was added
    val content: SandboxContent = if (subgroups.isNotEmpty()) {
      // Both addSubgroup calls above add entries, so this branch is the one taken here.
      SubgroupsContent(subgroups)
    } else {
      ScenariosContent(scenarios)
    }
    // "Betslip Offers Mocks" is the title shown for this group.
    return SandboxGroup("Betslip Offers Mocks", content)
  }
}
