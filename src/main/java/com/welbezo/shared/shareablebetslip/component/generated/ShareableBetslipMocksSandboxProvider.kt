/*
 * Builds the sandbox group that lists the generated shareable betslip mocks, with one subgroup per
 * screen-data type. provide creates empty lists, hands them to SandboxGroupBuilder through
 * configureGroup, and then wraps whichever list was filled in a SandboxGroup. configureGroup
 * registers the two subgroup functions. Each of these adds SandboxItems that pair a mock with a
 * display title and the simple name of its screen-data class.
 */
package com.welbezo.shared.shareablebetslip.component.generated

import com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData
import com.welbezo.shared.shareablebetslip.models.SharedBetslipBuilderScreenData
import com.welbezo.shared.shareablebetslip.models.SharedBetslipErrorScreenData
import com.welbezo.shared.shareablebetslip.models.mocks.ShareableBetslipMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.ItemContent
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Provides a group of subgroups for generated mocks for [ShareableBetslipMocks]
 */
internal class ShareableBetslipMocksSandboxProvider {
    fun provide(): SandboxGroup {
        // New lists are made on each call, so repeated provide calls build separate groups instead
        // of adding to shared lists.
        val subgroups = ArrayList<SandboxSubgroup>()
        val items = ArrayList<SandboxItem>()
        // The builder receives the lists themselves, so the content choice below relies on
        // configureGroup having run first.
        configureGroup(SandboxGroupBuilder(subgroups, items))
        // A group with subgroups shows those; otherwise it shows its items directly
        val content: SandboxContent = if (subgroups.isNotEmpty()) SubgroupContent(subgroups) else ItemContent(items)
        return SandboxGroup("Shareable Betslip Mocks", content)
    }

    private companion object {
        private fun configureGroup(groupBuilder: SandboxGroupBuilder) {
            groupBuilder.apply {
                // The shareable subgroup is registered before the shared one. Each is passed as a
                // function reference that takes a SubgroupBuilder.
                addSubgroup("Shareable Betslip Screen Data", Companion::configureShareableSubgroup)
                addSubgroup("Shared Betslip Screen Data", Companion::configureSharedSubgroup)
            }
        }

        private fun configureSharedSubgroup(subgroup: SubgroupBuilder) {
            // apply brings the mock object's members into scope, so twelveLegsAvailable and
            // emptyState are read from it.
            ShareableBetslipMocks.SharedBetslipScreenData.apply {
                subgroup.items.add(
                    SandboxItem(
                        twelveLegsAvailable,
                        "Twelve Legs Available",
                        SharedBetslipBuilderScreenData::class.simpleName.orEmpty(),
                    )
                )

                subgroup.items.add(
                    SandboxItem(
                        emptyState,
                        "Empty State",
                        SharedBetslipErrorScreenData::class.simpleName.orEmpty(),
                    )
                )
            }
        }

        private fun configureShareableSubgroup(subgroup: SubgroupBuilder) {
            ShareableBetslipMocks.ShareableBetslipScreenData.apply {
                // Items are added from the twenty-two leg parlay down to the half-row case, and
                // all of them are tagged with ShareableBetslipScreenData.
                subgroup.items.add(
                    SandboxItem(
                        twentyTwoLegParlay,
                        "Twenty Two Leg Parlay",
                        ShareableBetslipScreenData::class.simpleName.orEmpty(),
                    )
                )

                subgroup.items.add(
                    SandboxItem(
                        twelveLegParlay,
                        "Twelve Leg Parlay",
                        ShareableBetslipScreenData::class.simpleName.orEmpty(),
                    )
                )

                subgroup.items.add(
                    SandboxItem(
                        twoLegParlay,
                        "Two Leg Parlay",
                        ShareableBetslipScreenData::class.simpleName.orEmpty(),
                    )
                )

                subgroup.items.add(
                    SandboxItem(
                        halfRowParlay,
                        "Half Row Parlay",
                        ShareableBetslipScreenData::class.simpleName.orEmpty(),
                    )
                )
            }
        }
    }
}
