/*
 * Builds the sandbox group titled "Refunds Mocks", which offers refund-screen mock values for
 * selection. provide creates two empty lists and hands both to a SandboxGroupBuilder. The
 * companion's private helpers then register one named subgroup through that builder, holding five
 * mocks from RefundsMocks.RefundScreenMocks, each tagged with the RefundsScreenData type label.
 * Afterward provide returns subgroup content when any subgroup was collected, and the flat item
 * list otherwise.
 */
package com.welbezo.shared.wallet.component.generated

import com.welbezo.shared.wallet.mocks.RefundsMocks
import com.welbezo.shared.wallet.refunds.RefundsScreenData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class RefundsMocksSandboxProvider {

    /**
     * Each call starts from fresh lists, so repeated calls never collect items from earlier ones.
     * The lists are filled only through the builder, which is why both must exist before
     * addRefundSandboxGroup runs.
     */
    fun provide(): SandboxGroup {
        val subgroups = mutableListOf<SandboxSubgroup>()
        val list = mutableListOf<SandboxItem>()
        addRefundSandboxGroup(SandboxGroupBuilder(subgroups, list))

        // Subgroups take precedence; otherwise the flat list is used
        return SandboxGroup(
            title = "Refunds Mocks",
            content = if (subgroups.isNotEmpty()) SubgroupContent(subgroups) else ScenarioContent(list)
        )
    }

    companion object {
        private fun addRefundSandboxGroup(sandboxGroup: SandboxGroupBuilder) {
            // Only one subgroup is registered here. Its items are supplied by the
            // addRefundScreenSubgroup lambda, which uses a SubgroupBuilder as its receiver.
            sandboxGroup.addSubgroup(
                name = "Refund Screen Mocks",
                builder = { addRefundScreenSubgroup() }
            )
        }

        private fun SubgroupBuilder.addRefundScreenSubgroup() {
            // Every item in this subgroup carries the same itemType.
            // RefundsScreenData::class.simpleName yields "RefundsScreenData", and the empty-string
            // fallback applies only to classes that have no simple name, such as anonymous ones.
            items.add(
                SandboxItem(
                    value = RefundsMocks.RefundScreenMocks.refundScreenFullRefund,
                    displayName = "Refund Screen Full Refund",
                    itemType = RefundsScreenData::class.simpleName ?: ""
                )
            )
            items += SandboxItem(
                value = RefundsMocks.RefundScreenMocks.refundScreenFullRefundWithError,
                displayName = "Refund Screen Full Refund With Error",
                itemType = RefundsScreenData::class.simpleName ?: ""
            )
            items += SandboxItem(
                value = RefundsMocks.RefundScreenMocks.refundScreenPartialRefund,
                displayName = "Refund Screen Partial Refund",
                itemType = RefundsScreenData::class.simpleName ?: ""
            )
            items += SandboxItem(
                value = RefundsMocks.RefundScreenMocks.refundScreenPartialRefundWithError,
                displayName = "Refund Screen Partial Refund With Error",
                itemType = RefundsScreenData::class.simpleName ?: ""
            )
            items += SandboxItem(
                value = RefundsMocks.RefundScreenMocks.refundLoadingState,
                displayName = "Refund Loading State",
                itemType = RefundsScreenData::class.simpleName ?: ""
            )
        }
    }
}
