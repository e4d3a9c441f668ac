/*
 * Builds a sandbox group titled "FanCash Email Verification" that previews the email verification
 * page in preset states. provide opens the group, configureGroup adds a single subgroup, and
 * configureSubgroup fills it with three items. Each item pairs a sample from Mocks with a label
 * and the view data class name.
 */
package com.welbezo.shared.fancashemailverification.model.mock

import com.welbezo.shared.fancashemailverification.FanCashEmailVerificationPageViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.createSandboxGroup
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem

class FanCashEmailVerificationTemplateSandboxProvider {
    fun provide(): SandboxGroup =
        createSandboxGroup("FanCash Email Verification") {
            configureGroup(this)
        }

    private fun configureGroup(groupBuilder: SandboxGroupBuilder) {
        groupBuilder.addSubgroup(
            "Feature Enabled - Email Verified",
        ) {
            configureSubgroup(this)
        }
    }

    private fun configureSubgroup(subgroupBuilder: SubgroupBuilder) {
        // The class name falls back to an empty string because Kotlin's simpleName is null for
        // anonymous or local classes.
        subgroupBuilder.items.add(
            SandboxItem(
                Mocks.notLinkedCanRetry,
                "Enabled Not Linked can retry",
                FanCashEmailVerificationPageViewData::class.simpleName ?: ""
            )
        )

        subgroupBuilder.items.add(
            SandboxItem(
                Mocks.notLinkedCanNotRetry,
                "Enabled Not Linked can NOT retry",
                FanCashEmailVerificationPageViewData::class.simpleName ?: ""
            )
        )

        subgroupBuilder.items.add(
            SandboxItem(
                Mocks.linked,
                "Enabled Linked",
                FanCashEmailVerificationPageViewData::class.simpleName ?: ""
            )
        )
    }
}
