/*
 * Builds the sandbox group titled "Inline Betslip Offers Mocks" from prepared betslip offer view
 * data. provide hands two empty lists to a SandboxGroupBuilder and runs addOfferGroups. It then
 * wraps the subgroup list if that list is non-empty, and the scenario list otherwise.
 * addOfferGroups registers two subgroups: ten single-offer states from
 * BetslipOfferViewDataMocks.SingleOffer, and three multi-offer states from
 * BetslipOfferViewDataMocks.MultipleOffers. The two subgroups use different class references for
 * itemType, "BetslipOfferViewData" versus "BetslipOffersViewData".
 */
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

class BetslipOfferViewDataMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        // The builder fills the lists created above by reference, and only their contents after
        // this call decide the content type below.
        SandboxGroupBuilder(subgroups, scenarios).addOfferGroups()
        // Subgroups take precedence; otherwise the group lists its scenarios directly
        val content: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ScenarioContent(scenarios)
        }
        return SandboxGroup("Inline Betslip Offers Mocks", content)
    }

    /**
     * Registers two subgroups, Single Offer first, each lambda running with a SubgroupBuilder
     * receiver so the private extensions below can be called.
     */
    private fun SandboxGroupBuilder.addOfferGroups() {
        addSubgroup("Single Offer") { addSingleOfferSubgroup() }
        addSubgroup("Multiple Offers") { addMultipleOffersSubgroup() }
    }

    /**
     * Appends ten items in the written order, each labelled with its display name and typed
     * "BetslipOfferViewData" through simpleName. The ?: "" fallback is reached only if simpleName
     * is null.
     */
    private fun SubgroupBuilder.addSingleOfferSubgroup() {
        val mocks = BetslipOfferViewDataMocks.SingleOffer
        items += SandboxItem(
            value = mocks.bonusBetOnExpanded,
            displayName = "Bonus Bet On Expanded",
            itemType = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.profitBoostOnExpanded,
            displayName = "Profit Boost On Expanded",
            itemType = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.offerOffCollapsed,
            displayName = "Offer Off Collapsed",
            itemType = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.offerInUse,
            displayName = "Offer In Use",
            itemType = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.offerExpired,
            displayName = "Offer Expired",
            itemType = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.offerIneligible,
            displayName = "Offer Ineligible",
            itemType = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.offerCountdown,
            displayName = "Offer Countdown",
            itemType = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.promoSpinner,
            displayName = "Promo Spinner",
            itemType = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.promoProgressBar,
            displayName = "Promo Progress Bar",
            itemType = BetslipOfferViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.promoIneligible,
            displayName = "Promo Ineligible",
            itemType = BetslipOfferViewData::class.simpleName ?: ""
        )
    }

    /**
     * itemType here comes from BetslipOffersViewData, unlike in the single-offer subgroup. The
     * label is taken from the class reference alone, not from the value, so the two must be kept
     * in step when an item is moved or added.
     */
    private fun SubgroupBuilder.addMultipleOffersSubgroup() {
        val mocks = BetslipOfferViewDataMocks.MultipleOffers
        items += SandboxItem(
            value = mocks.multipleOffersBonusBetOn,
            displayName = "Multiple Offers Bonus Bet On",
            itemType = BetslipOffersViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.multipleOffersProfitBoostOn,
            displayName = "Multiple Offers Profit Boost On",
            itemType = BetslipOffersViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.multipleOffersExpired,
            displayName = "Multiple Offers Expired",
            itemType = BetslipOffersViewData::class.simpleName ?: ""
        )
    }
}
