/*
 * Builds the sandbox catalogue of promotion card mocks. provide creates two empty lists and wraps
 * them in a SandboxGroupBuilder. populateSandboxGroup then calls addSubgroup six times, each with
 * a title and a lambda that hands its SubgroupBuilder receiver to one private add function. Each
 * add function appends SandboxItem entries that pair a PromoCardUiMocks value with a display label
 * and the simple name of its view data class. After population, provide picks the group content by
 * checking whether the subgroup list ended up non-empty.
 */
package com.welbezo.shared.commonpromotionui.component.generated

import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData
import com.welbezo.shared.commonpromotionui.mocks.PromoCardUiMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class PromoCardUiMocksSandboxProvider {
    /**
     * Both lists are created fresh on every call, so each call builds an independent group. The
     * code here fills them only through the builder, which receives both lists when it is
     * constructed.
     */
    fun provide(): SandboxGroup = SandboxGroup(
        title = "Promotion Card Ui Mocks",
        content = mutableListOf<SandboxSubgroup>().let { subgroups ->
            mutableListOf<SandboxItem>().let { directItems ->
                populateSandboxGroup(SandboxGroupBuilder(subgroups, directItems))
                // Subgroups take priority over direct items. When any subgroup was recorded,
                // directItems is dropped even if it has entries. Only when there are zero
                // subgroups does the group fall back to a flat ScenarioContent of the direct
                // items.
                if (subgroups.isNotEmpty()) {
                    SubgroupContent(subgroups)
                } else {
                    ScenarioContent(directItems)
                }
            }
        }
    )

    companion object {
        // The order of these calls is the order in which the six titles are handed to the builder.
        // The last two lambdas add nothing.
        private fun populateSandboxGroup(
            builder: SandboxGroupBuilder
        ) {
            // Inside each lambda, `this` is the SubgroupBuilder receiver. It is forwarded so the
            // add function can append to that subgroup's items list.
            builder.addSubgroup("Default Promo Item Ui Mocks") { addDefaultPromoItem(this) }
            builder.addSubgroup("Refer AFriend Promo Card Ui Mocks") { addReferAFriendPromoCards(this) }
            builder.addSubgroup("Text Only Promo Card Ui Mocks") { addTextOnlyPromoCards(this) }
            builder.addSubgroup("Condensed Image Only Promo Cards") { addCondensedImageOnlyPromoCards(this) }
            builder.addSubgroup("Single Acquisition Offer Mock") { addSingleAcquisitionOfferMock(this) }
            builder.addSubgroup("Multiple Acquisition Offers Mock") { addMultipleAcquisitionOffersMock(this) }
        }

        // Adds one item. The third SandboxItem argument comes from KClass.simpleName, which is
        // nullable, so the elvis operator supplies an empty string instead of null.
        private fun addDefaultPromoItem(
            subgroup: SubgroupBuilder
        ) {
            subgroup.items.add(
                SandboxItem(
                    PromoCardUiMocks.DefaultPromoItemUiMocks.defaultPromoItem,
                    "Default Promo Item",
                    PromoCardItemViewData.DefaultPromoItem::class.simpleName ?: ""
                )
            )
        }

        private fun addReferAFriendPromoCards(
            subgroup: SubgroupBuilder
        ) {
            // All three items in this subgroup carry the ReferAFriendPromoCardViewData type name,
            // so only the mock value and the label tell them apart.
            subgroup.items.add(
                SandboxItem(
                    PromoCardUiMocks.ReferAFriendPromoCardUiMocks.referAFriendInvite,
                    "Refer AFriend Invite",
                    PromoCardItemViewData.ReferAFriendPromoCardViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    PromoCardUiMocks.ReferAFriendPromoCardUiMocks.referAFriendInviteDisabled,
                    "Refer AFriend Invite Disabled",
                    PromoCardItemViewData.ReferAFriendPromoCardViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    PromoCardUiMocks.ReferAFriendPromoCardUiMocks.referAFriendLoggedOutUI,
                    "Refer AFriend Logged Out UI",
                    PromoCardItemViewData.ReferAFriendPromoCardViewData::class.simpleName ?: ""
                )
            )
        }

        private fun addTextOnlyPromoCards(
            subgroup: SubgroupBuilder
        ) {
            // This follows the same pattern as the refer-a-friend subgroup. It adds three states
            // of one view data type (logged out, opt in and opted in), and they are appended in
            // that order.
            subgroup.items.add(
                SandboxItem(
                    PromoCardUiMocks.TextOnlyPromoCardUiMocks.textOnlyPromoLoggedOut,
                    "Text Only Promo Logged Out",
                    PromoCardItemViewData.TextOnlyPromoCardViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    PromoCardUiMocks.TextOnlyPromoCardUiMocks.textOnlyPromoOptIn,
                    "Text Only Promo Opt In",
                    PromoCardItemViewData.TextOnlyPromoCardViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    PromoCardUiMocks.TextOnlyPromoCardUiMocks.textOnlyPromoOptedIn,
                    "Text Only Promo Opted In",
                    PromoCardItemViewData.TextOnlyPromoCardViewData::class.simpleName ?: ""
                )
            )
        }

        private fun addCondensedImageOnlyPromoCards(
            subgroup: SubgroupBuilder
        ) {
            // A single standard mock is the only entry in this subgroup.
            subgroup.items.add(
                SandboxItem(
                    PromoCardUiMocks.CondensedImageOnlyPromoCards.standard,
                    "Standard",
                    PromoCardItemViewData.CondensedImageOnlyPromoCardViewData::class.simpleName ?: ""
                )
            )
        }

        // The subgroup title is still passed to addSubgroup, but this function leaves the
        // SubgroupBuilder untouched, so the subgroup gets no items.
        private fun addSingleAcquisitionOfferMock(
            subgroup: SubgroupBuilder
        ) {
            // This subgroup has no items.
        }

        // As with the single-offer case, the receiver is left untouched and no items are added.
        private fun addMultipleAcquisitionOffersMock(
            subgroup: SubgroupBuilder
        ) {
            // This subgroup has no items.
        }
    }
}
