/*
 * Builds a sandbox group holding the bonus-bets explanation screen mock for preview. A
 * SandboxGroupBuilder fills shared subgroup and scenario lists. The filled lists then pick between
 * subgroup and scenario content.
 */
package com.welbezo.shared.offers.component.generated

import com.welbezo.shared.offers.model.WhatIsBonusBetsScreenViewData
import com.welbezo.shared.offers.model.mock.WhatIsBonusBetsMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.ScenariosContent
import com.welbezo.templates.domain.models.Subgroup
import com.welbezo.templates.domain.models.SubgroupsContent

public class WhatIsBonusBetsMocksSandboxProvider {
  public fun provide(): SandboxGroup {
    val subgroups = ArrayList<Subgroup>()
    val scenarios = ArrayList<SandboxItem>()
    SandboxGroupBuilder(subgroups, scenarios).apply {
      // This one subgroup holds one item, the full screen view data mock, labelled with its type
      // name or an empty string when none exists.
      addSubgroup("What Is Bonus Bets Screen View Data") {
        items.add(
          SandboxItem(
            WhatIsBonusBetsMocks.WhatIsBonusBetsScreenViewData.whatIsBonusBets,
            "What Is Bonus Bets",
            WhatIsBonusBetsScreenViewData::class.simpleName ?: ""
          )
        )
      }
    }
    // Subgroups take precedence; top-level scenarios are used only when no subgroup was added
    val content: SandboxContent = if (subgroups.isNotEmpty()) {
      // The single addSubgroup call above makes this the branch taken.
      SubgroupsContent(subgroups)
    } else {
      ScenariosContent(scenarios)
    }
    return SandboxGroup("Account Offers Mocks", content)
  }
}
