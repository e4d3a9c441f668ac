/*
 * Builds the "KYC screens" sandbox group from fixed mock data in KYCMocks. provide() hands two
 * empty lists to a SandboxGroupBuilder, the private extensions fill them through two named
 * subgroups, and the result is wrapped as either nested subgroups or a flat scenario list. Each
 * SandboxItem pairs a mock, a display label and the simple name of its view-data class.
 */
package com.welbezo.shared.kyc.component.generated

import com.welbezo.shared.kyc.model.KYCFooterViewData
import com.welbezo.shared.kyc.model.KYCPageViewData
import com.welbezo.shared.kyc.model.mock.KYCMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.NestedSubgroups
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioList

class KYCMocksSandboxProvider {
    /**
     * Builds a new group on every call and caches nothing, so a caller that wants one shared
     * instance must keep the result itself.
     */
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        SandboxGroupBuilder(subgroups, scenarios).addSandboxGroups()
        // A group with subgroups shows them; otherwise it lists its own scenarios
        val content: SandboxContent =
            if (subgroups.isNotEmpty()) NestedSubgroups(subgroups) else ScenarioList(scenarios)
        return SandboxGroup("KYC screens", content)
    }

    /**
     * Declares two subgroups in call order, KYCPages then Footer, each filled by the lambda passed
     * to addSubgroup.
     */
    private fun SandboxGroupBuilder.addSandboxGroups()  {
        addSubgroup("KYCPages") {
            addKycPages()
        }

        addSubgroup("Footer") {
            addFooters()
        }
    }

    /**
     * Adds five page mocks in the order listed, pairing each label with the simple name of the
     * KYCPageViewData subtype that matches its mock.
     */
    private fun SubgroupBuilder.addKycPages()  {
        // KClass.simpleName is nullable in Kotlin reflection, so the elvis fallback keeps the
        // third argument a non-null String.
        scenarios.add(
            SandboxItem(
                KYCMocks.KYCPages.enterNamePage,
                "Enter Name Page",
                KYCPageViewData.KYCNameViewData::class.simpleName ?: ""
            )
        )

        scenarios.add(
            SandboxItem(
                KYCMocks.KYCPages.enterDobPage,
                "Enter Dob Page",
                KYCPageViewData.KYCDobViewData::class.simpleName ?: ""
            )
        )

        scenarios.add(
            SandboxItem(
                KYCMocks.KYCPages.enterPhoneNumberPage,
                "Enter Phone Number Page",
                KYCPageViewData.KYCPhoneNumberViewData::class.simpleName ?: ""
            )
        )

        scenarios.add(
            SandboxItem(
                KYCMocks.KYCPages.enterAddressPage,
                "Enter Address Page",
                KYCPageViewData.KYCAddressViewData::class.simpleName ?: ""
            )
        )

        scenarios.add(
            SandboxItem(
                KYCMocks.KYCPages.enterSSNPage,
                "Enter SSNPage",
                KYCPageViewData.KYCSSNViewData::class.simpleName ?: ""
            )
        )
    }

    /**
     * Both footer items carry the same class name, KYCFooterViewData, so only their mock and label
     * tell them apart.
     */
    private fun SubgroupBuilder.addFooters() {
        scenarios.add(
            SandboxItem(
                KYCMocks.Footer.standardFooter,
                "Standard Footer",
                KYCFooterViewData::class.simpleName ?: ""
            )
        )

        scenarios.add(
            SandboxItem(
                KYCMocks.Footer.footerWithTerms,
                "Footer With Terms",
                KYCFooterViewData::class.simpleName ?: ""
            )
        )
    }
}
