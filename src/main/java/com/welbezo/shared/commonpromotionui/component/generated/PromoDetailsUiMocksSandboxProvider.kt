/*
 * Builds the sandbox catalogue of promotion detail mocks in the same way as the card provider.
 * provide wraps two fresh lists in a SandboxGroupBuilder, and populateSandboxGroup adds two titled
 * subgroups. Each subgroup's lambda forwards its SubgroupBuilder receiver to a function that
 * appends SandboxItem entries. Each entry pairs a PromoDetailsUiMocks value with a label and the
 * simple name of its view data class.
 */
package com.welbezo.shared.commonpromotionui.component.generated

import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.commonpromotionui.mocks.PromoDetailsUiMocks
import com.welbezo.shared.commonui.components.promos.PromoItemViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class PromoDetailsUiMocksSandboxProvider {
    /**
     * Each call starts from new empty lists, so repeated calls never share or accumulate items.
     */
    fun provide(): SandboxGroup = SandboxGroup(
        title = "Promotion Details Ui Mocks",
        content = mutableListOf<SandboxSubgroup>().let { subgroups ->
            mutableListOf<SandboxItem>().let { directItems ->
                populateSandboxGroup(SandboxGroupBuilder(subgroups, directItems))
                // Any recorded subgroup makes the content a SubgroupContent and discards
                // directItems. ScenarioContent is used only when no subgroup was recorded.
                if (subgroups.isNotEmpty()) {
                    SubgroupContent(subgroups)
                } else {
                    ScenarioContent(directItems)
                }
            }
        }
    )

    companion object {
        private fun populateSandboxGroup(
            builder: SandboxGroupBuilder
        ) {
            // Titles reach the builder in this order, with the generic subgroup before the
            // refer-a-friend subgroup.
            builder.addSubgroup("Generic Promo Details Ui Mocks") { addGenericPromoDetails(this) }
            builder.addSubgroup("Refer AFriend Promo Details Ui Mocks") { addReferAFriendPromoDetails(this) }
        }

        private fun addGenericPromoDetails(
            subgroup: SubgroupBuilder
        ) {
            // This first item's type name comes from PromoItemViewData in the common UI components
            // package. The other entries in this file use PromoDetailViewData subtypes instead.
            subgroup.items.add(
                SandboxItem(
                    PromoDetailsUiMocks.GenericPromoDetailsUiMocks.promoItemViewDataMock,
                    "Promo Item View Data Mock",
                    PromoItemViewData::class.simpleName ?: ""
                )
            )
            // The two generic detail entries share DefaultPromoDetailsViewData's name. Their
            // labels distinguish the plain variant from the with-image variant.
            subgroup.items.add(
                SandboxItem(
                    PromoDetailsUiMocks.GenericPromoDetailsUiMocks.genericDetails,
                    "Generic Details",
                    PromoDetailViewData.DefaultPromoDetailsViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    PromoDetailsUiMocks.GenericPromoDetailsUiMocks.genericDetailsWithImage,
                    "Generic Details With Image",
                    PromoDetailViewData.DefaultPromoDetailsViewData::class.simpleName ?: ""
                )
            )
        }

        private fun addReferAFriendPromoDetails(
            subgroup: SubgroupBuilder
        ) {
            // Three ReferAFriendPromoDetailsViewData mocks are listed under one type name, in this
            // order: invite, disabled invite and acquisition offer. Because simpleName is
            // nullable, each entry falls back to an empty string.
            subgroup.items.add(
                SandboxItem(
                    PromoDetailsUiMocks.ReferAFriendPromoDetailsUiMocks.referAFriendInvite,
                    "Refer AFriend Invite",
                    PromoDetailViewData.ReferAFriendPromoDetailsViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    PromoDetailsUiMocks.ReferAFriendPromoDetailsUiMocks.referAFriendInviteDisabled,
                    "Refer AFriend Invite Disabled",
                    PromoDetailViewData.ReferAFriendPromoDetailsViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    PromoDetailsUiMocks.ReferAFriendPromoDetailsUiMocks.referAFriendAcquisitionOffer,
                    "Refer AFriend Acquisition Offer",
                    PromoDetailViewData.ReferAFriendPromoDetailsViewData::class.simpleName ?: ""
                )
            )
        }
    }
}
