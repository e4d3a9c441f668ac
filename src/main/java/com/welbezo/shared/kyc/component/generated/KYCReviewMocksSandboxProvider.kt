/*
 * Builds the "KYC Review Screen" sandbox group, with one subgroup that holds a single review-page
 * mock from KYCReviewMocks. provide() follows the same fill-then-choose flow as the other KYC
 * providers. Here the builder extensions sit as private members of the companion object, and
 * provide() can still call them because a class may use its companion's private members.
 */
package com.welbezo.shared.kyc.component.generated

import com.welbezo.shared.kyc.model.KYCReviewPageViewData
import com.welbezo.shared.kyc.model.mock.KYCReviewMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.NestedSubgroups
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioList

class KYCReviewMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        SandboxGroupBuilder(subgroups, scenarios).addReviewGroup()
        // A group with subgroups shows them; otherwise it lists its own scenarios
        val content: SandboxContent =
            if (subgroups.isNotEmpty()) NestedSubgroups(subgroups) else ScenarioList(scenarios)
        return SandboxGroup("KYC Review Screen", content)
    }
    /**
     * These private extensions are visible only inside this class and its companion, and they read
     * no instance state.
     */
    companion object {
        private fun SandboxGroupBuilder.addReviewGroup() {
            addSubgroup("KYCReview Page") {
                addReviewPage()
            }
        }

        private fun SubgroupBuilder.addReviewPage() {
            scenarios.add(
                SandboxItem(
                    KYCReviewMocks.KYCReviewPage.reviewPage,
                    "Review Page",
                    KYCReviewPageViewData::class.simpleName ?: ""
                )
            )
        }
    }
}
