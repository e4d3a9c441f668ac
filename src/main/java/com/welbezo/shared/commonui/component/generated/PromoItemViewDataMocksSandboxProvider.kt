/*
 * Publishes PromoItemViewDataMocks in a sandbox group titled "Promotions". The group is split into
 * a "Promo Item" subgroup with seven entries and a "Free Bets Item" subgroup with two. Both
 * subgroups tag every item with the PromoItemViewData type name, even though their mocks come from
 * the different nested objects PromoItem and FreeBetsItem. provide() fills the subgroups in order
 * on a fresh SandboxGroupBuilder, then wraps either SubgroupContent or, if the items list is
 * empty, ScenarioContent.
 */
package com.welbezo.shared.commonui.component.generated

import com.welbezo.shared.commonui.components.promos.PromoItemViewData
import com.welbezo.shared.commonui.components.promos.PromoItemViewDataMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Sandbox provider generated from: PromoItemViewDataMocks
 */
class PromoItemViewDataMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val sandboxGroupBuilder = SandboxGroupBuilder(ArrayList(), ArrayList())

        sandboxGroupBuilder.addSubgroup("Promo Item") {
            // Entries are added in source order, so the masthead variants are not kept together;
            // mastheadRed sits between noMastheadBlue and noMastheadRed.
            items.add(SandboxItem(
                PromoItemViewDataMocks.PromoItem.noMastheadNoIconsPromotion,
                "No Masthead No Icons Promotion",
                PromoItemViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                PromoItemViewDataMocks.PromoItem.noMastheadWithIcons,
                "No Masthead With Icons",
                PromoItemViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                PromoItemViewDataMocks.PromoItem.noMastheadOptedIn,
                "No Masthead Opted In",
                PromoItemViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                PromoItemViewDataMocks.PromoItem.noMastheadWithMetadata,
                "No Masthead With Metadata",
                PromoItemViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                PromoItemViewDataMocks.PromoItem.noMastheadBlue,
                "No Masthead Blue",
                PromoItemViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                PromoItemViewDataMocks.PromoItem.mastheadRed,
                "Masthead Red",
                PromoItemViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                PromoItemViewDataMocks.PromoItem.noMastheadRed,
                "No Masthead Red",
                PromoItemViewData::class.simpleName ?: "",
            ))
        }
        // This is a separate addSubgroup call, so its two entries belong to "Free Bets Item" and
        // not to the promo subgroup above, even though both use the PromoItemViewData type name.
        sandboxGroupBuilder.addSubgroup("Free Bets Item") {
            items.add(SandboxItem(
                PromoItemViewDataMocks.FreeBetsItem.standardAvailable,
                "Standard Available",
                PromoItemViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                PromoItemViewDataMocks.FreeBetsItem.notEligible,
                "Not Eligible",
                PromoItemViewData::class.simpleName ?: "",
            ))
        }

        // Subgroups win; the plain scenario list is used only when no subgroup was added
        val content = if (sandboxGroupBuilder.items.isNotEmpty()) {
            SubgroupContent(sandboxGroupBuilder.items)
        } else {
            // This branch is reached only if the builder's items list is still empty after both
            // addSubgroup calls.
            ScenarioContent(sandboxGroupBuilder.scenarios)
        }

        return SandboxGroup("Promotions", content)
    }
}
