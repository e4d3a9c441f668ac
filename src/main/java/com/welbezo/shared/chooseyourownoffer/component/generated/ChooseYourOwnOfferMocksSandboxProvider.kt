/*
 * Builds the sandbox group of Choose Your Own Offer mock screens. provide creates two empty lists,
 * hands them to a SandboxGroupBuilder and lets createSandboxGroup register one subgroup per mock
 * category. Each add function receives a SubgroupBuilder and appends that category's standard view
 * data as a SandboxItem. Whatever the builder put into the two lists then decides which content
 * type the group carries.
 */
package com.welbezo.shared.chooseyourownoffer.component.generated

import com.welbezo.shared.chooseyourownoffer.model.mock.ChooseYourOwnOfferMocks
import com.welbezo.shared.core.ViewState
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class ChooseYourOwnOfferMocksSandboxProvider {

    /**
     * Subgroups are registered in this order, which differs from the order of the add functions
     * below. Each function is handed to the builder as a reference rather than called here.
     */
    private fun createSandboxGroup(builder: SandboxGroupBuilder) {
        builder.addSubgroup("No Acquisition Offers", ::addNoAcquisitionOffers)
        builder.addSubgroup("Organic Acquisition Offers", ::addOrganicAcquisitionOffers)
        builder.addSubgroup(
            "Purchase Match Acquisition Offers", ::addPurchaseMatchAcquisitionOffers
        )
        builder.addSubgroup("RAFAcquisition Offers", ::addRafAcquisitionOffers)
    }



    private fun addNoAcquisitionOffers(subgroup: SubgroupBuilder) {
        with(
            ChooseYourOwnOfferMocks.NoAcquisitionOffers,
        ) {
            // Inside the nested with blocks, this is the standardViewData of NoAcquisitionOffers,
            // so the item wraps that mock. The type label is ViewState's simple name, with an
            // empty string as fallback because KClass.simpleName is nullable.
            with(
                standardViewData
            ) {
                subgroup.items.add(
                    SandboxItem(
                        this, "Standard View Data",
                        ViewState::class.simpleName ?: "",
                    )
                )
            }
        }
    }



    private fun addPurchaseMatchAcquisitionOffers(subgroup: SubgroupBuilder) {
        with(
            ChooseYourOwnOfferMocks.PurchaseMatchAcquisitionOffers,
        ) {
            with(
                standardViewData
            ) {
                subgroup.items.add(
                    SandboxItem(
                        this, "Standard View Data",
                        ViewState::class.simpleName ?: "",
                    )
                )
            }
        }
    }



    private fun addOrganicAcquisitionOffers(subgroup: SubgroupBuilder) {
        with(
            ChooseYourOwnOfferMocks.OrganicAcquisitionOffers,
        ) {
            with(
                standardViewData
            ) {
                subgroup.items.add(
                    SandboxItem(
                        this, "Standard View Data",
                        ViewState::class.simpleName ?: "",
                    )
                )
            }
        }
    }



    // The RAF subgroup has no mock items.
    private fun addRafAcquisitionOffers(subgroup: SubgroupBuilder) {
    }


    fun provide(): SandboxGroup {
        val subgroups: MutableList<SandboxSubgroup> = mutableListOf()
        val itemTypes: MutableList<SandboxItem> = mutableListOf()

        createSandboxGroup(
            SandboxGroupBuilder(subgroups, itemTypes)
        )

        // A non-empty subgroups list gives nested subgroup content. If the builder left that list
        // empty, the group instead shows the flat itemTypes list as scenario content.
        val content = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ScenarioContent(itemTypes)
        }

        return SandboxGroup(
            "Choose Your Own Offer mocks",
            content
        )
    }

}
