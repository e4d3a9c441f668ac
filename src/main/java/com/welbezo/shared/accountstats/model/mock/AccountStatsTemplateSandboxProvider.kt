/*
 * Builds a sandbox group named "Account Stats" out of the mock account-stats view data declared at
 * top level in the same package. provide hands populateSandboxGroup to createSandboxGroup as its
 * builder block, and that block opens five subgroups. Each subgroup is filled by one private
 * SubgroupBuilder extension that appends SandboxItem entries. Every item pairs a mock value with a
 * variant label and the simple name of its view data class. The provider keeps no state of its
 * own, so every provide call reuses the same top-level mock instances.
 */
package com.welbezo.shared.accountstats.model.mock

import com.welbezo.shared.accountstats.model.StatsRowItemViewData
import com.welbezo.shared.accountstats.model.StatsRowItemViewDataGroup
import com.welbezo.shared.accountstats.model.StatsScreenViewData
import com.welbezo.shared.accountstats.model.StatsWagerOverviewFilterViewData
import com.welbezo.shared.accountstats.model.StatsWagerOverviewViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.createSandboxGroup
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem

class AccountStatsTemplateSandboxProvider {
    fun provide(): SandboxGroup {
        return createSandboxGroup(
            name = "Account Stats"
        ) {
            // populateSandboxGroup is an extension on SandboxGroupBuilder, so the block's receiver
            // must be that builder, and the addSubgroup calls register on the group being created
            // here.
            populateSandboxGroup()
        }
    }

    /**
     * Subgroups run from the filter bar, through the wager overview and single rows, to the row
     * group, and end with the whole screen that combines those pieces; reordering these calls
     * changes the order in which they are added.
     */
    private fun SandboxGroupBuilder.populateSandboxGroup() {
        addSubgroup("Stats Filter Area") { addFilterSubgroup() }
        addSubgroup("Wagered Area") { addWagerOverviewSubgroup() }
        addSubgroup("Wager Row Item") { addRowItemsSubgroup() }
        addSubgroup("Wager Row Item Group") { addRowGroupSubgroup() }
        addSubgroup("Stats Screen") { addStatsScreenSubgroup() }
    }

    private fun SubgroupBuilder.addStatsScreenSubgroup() {
        // KClass.simpleName is nullable, so orEmpty keeps the type-name argument a non-null String
        // in every item below.
        items.add(
            SandboxItem(
                statsScreenData,
                "Standard",
                StatsScreenViewData::class.simpleName.orEmpty()
            )
        )
    }

    private fun SubgroupBuilder.addRowGroupSubgroup() {
        items.add(
            SandboxItem(
                rowGroup,
                "Standard",
                StatsRowItemViewDataGroup::class.simpleName.orEmpty()
            )
        )
    }

    private fun SubgroupBuilder.addRowItemsSubgroup() {
        // Both row items carry the same class name, so only the "With Icon" and "Without Icon"
        // labels tell the two variants apart.
        items.add(
            SandboxItem(
                statsRowIcon,
                "With Icon",
                StatsRowItemViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                statsRowNoIcon,
                "Without Icon",
                StatsRowItemViewData::class.simpleName.orEmpty()
            )
        )
    }

    private fun SubgroupBuilder.addFilterSubgroup() {
        items.add(
            SandboxItem(
                filterViewData,
                "Standard",
                StatsWagerOverviewFilterViewData::class.simpleName.orEmpty()
            )
        )
    }

    private fun SubgroupBuilder.addWagerOverviewSubgroup() {
        // The two wager variants differ only in magnitude, which lets long formatted amounts be
        // compared against short ones.
        items.add(
            SandboxItem(
                largeWagerAreaViewData,
                "Large Amount",
                StatsWagerOverviewViewData::class.simpleName.orEmpty()
            )
        )
        items.add(
            SandboxItem(
                smallWagerAreaViewData,
                "Small Amount",
                StatsWagerOverviewViewData::class.simpleName.orEmpty()
            )
        )
    }
}
