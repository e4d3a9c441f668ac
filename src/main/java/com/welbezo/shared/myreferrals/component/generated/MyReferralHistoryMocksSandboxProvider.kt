/*
 * Builds the sandbox group that shows the referral history screen mock. provide() gives two empty
 * lists to a SandboxGroupBuilder and runs the configureSandboxGroup extension on it. That
 * extension adds one subgroup, and configureSubgroup fills the subgroup's items with the mock
 * screen data. provide() then chooses either the subgroups or the scenarios as the group's
 * content.
 */
package com.welbezo.shared.myreferrals.component.generated

import com.welbezo.shared.myreferrals.model.MyReferralsHistoryScreenViewData
import com.welbezo.shared.myreferrals.model.mock.MyReferralHistoryMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxScenario
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioList
import com.welbezo.templates.domain.models.SubgroupList

/**
 * Generated SandboxGroup for mocks in: com.welbezo.shared.myreferrals.model.mock.MyReferralHistoryMocks
 */
class MyReferralHistoryMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxScenario>()
        val builder = SandboxGroupBuilder(subgroups, scenarios)
        // This must run before the isNotEmpty check below, because the builder was handed the same
        // two lists that the check reads.
        builder.configureSandboxGroup()

        // Subgroups win; the scenarios are only shown when no subgroup was added
        val children: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupList(subgroups)
        } else {
            ScenarioList(scenarios)
        }

        return SandboxGroup(
            title = "My Referral History Mocks",
            content = children
        )
    }
    
    private fun SandboxGroupBuilder.configureSandboxGroup() {
        addSubgroup("My Referral History Screen") {
            configureSubgroup()
        }
    }
    
    private fun SubgroupBuilder.configureSubgroup() {
        // The mock data is passed into the item as it is.
        val sampleData = MyReferralHistoryMocks.MyReferralHistoryScreen.screen
        items.add(
            SandboxItem(
                value = sampleData,
                displayName = "Screen",
                itemType = MyReferralsHistoryScreenViewData::class.simpleName ?: "",
            )
        )
    }
}
