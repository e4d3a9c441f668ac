package com.welbezo.shared.component.generated

import com.welbezo.shared.betslip.BetslipOfferViewData
import com.welbezo.shared.betslip.BetslipOffersViewData
import com.welbezo.shared.betslip.mock.BetslipOfferViewDataMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Builds the inline betslip offers sandbox group, with separate subgroups for single-offer and
 * multiple-offer mocks.
 */
class BetslipOfferViewDataMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        // The lists are inspected only after the builder returns. What they contain then decides
        // between subgroup and scenario content.
        SandboxGroupBuilder(subgroups, scenarios).addOfferGroups()
        // Subgroups take precedence; otherwise the group lists its scenarios directly
        val content: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ScenarioContent(scenarios)
        }
        return SandboxGroup("Inline Betslip Offers Mocks", content)
    }

    private fun SandboxGroupBuilder.addOfferGroups() {
        addSubgroup("Single Offer") { addSingleOfferSubgroup() }
        addSubgroup("Multiple Offers") { addMultipleOffersSubgroup() }
    }

    /**
     * All ten single-offer mocks share BetslipOfferViewData as their className. A new variant
     * needs a value, a label and that class name added together here.
     */
    private fun SubgroupBuilder.addSingleOfferSubgroup() {
        val mocks = BetslipOfferViewDataMocks.SingleOffer
        // simpleName can be null, for example for anonymous classes. The empty-string fallback
        // keeps className non-null.
        items += SandboxItem(
            value = mocks.bonusBetOnExpanded,
            label = "Bonus Bet On Expanded",
            className = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.profitBoostOnExpanded,
            label = "Profit Boost On Expanded",
            className = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.offerOffCollapsed,
            label = "Offer Off Collapsed",
            className = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.offerInUse,
            label = "Offer In Use",
            className = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.offerExpired,
            label = "Offer Expired",
            className = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.offerIneligible,
            label = "Offer Ineligible",
            className = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.offerCountdown,
            label = "Offer Countdown",
            className = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.promoSpinner,
            label = "Promo Spinner",
            className = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.promoProgressBar,
            label = "Promo Progress Bar",
            className = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.promoIneligible,
            label = "Promo Ineligible",
            className = BetslipOfferViewData::class.simpleName ?: ""
        )
    }

    /**
     * These items are tagged with the plural BetslipOffersViewData, unlike the single-offer
     * subgroup. Each item's className should match the class its mocks are built for.
     */
    private fun SubgroupBuilder.addMultipleOffersSubgroup() {
        val mocks = BetslipOfferViewDataMocks.MultipleOffers
        items += SandboxItem(
            value = mocks.multipleOffersBonusBetOn,
            label = "Multiple Offers Bonus Bet On",
            className = BetslipOffersViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.multipleOffersProfitBoostOn,
            label = "Multiple Offers Profit Boost On",
            className = BetslipOffersViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.multipleOffersExpired,
            label = "Multiple Offers Expired",
            className = BetslipOffersViewData::class.simpleName ?: ""
        )
    }
}
