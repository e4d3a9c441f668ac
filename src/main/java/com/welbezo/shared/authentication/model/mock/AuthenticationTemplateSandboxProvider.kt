/*
 * Builds the Authentication sandbox group from the login-failure samples. provide passes two empty
 * lists to SandboxGroupBuilder and asks it to add a Login Failed subgroup. That subgroup's builder
 * lambda calls populateSubgroup on a fresh AuthenticationDebugTemplates. provide then reads the
 * lists back to choose nested or flat content. populateSubgroup appends one SandboxItem per sample
 * through the SubgroupBuilder's items list.
 */
package com.welbezo.shared.authentication.model.mock

import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.FlatScenarios
import com.welbezo.templates.domain.models.NestedSubgroups
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup

class AuthenticationTemplateSandboxProvider {

    fun provide(): SandboxGroup {
        val templates = AuthenticationDebugTemplates()
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        // The builder writes into the subgroups and scenarios lists passed here, so the check
        // below sees whatever addSubgroup put into them after it returns.
        SandboxGroupBuilder(subgroups, scenarios).addSubgroup(
            name = "Login Failed",
            builder = { templates.populateSubgroup(this) },
        )
        // A group with subgroups shows them; otherwise it lists its scenarios directly
        val content: SandboxContent = if (subgroups.isNotEmpty()) {
            NestedSubgroups(subgroups)
        } else {
            FlatScenarios(scenarios)
        }
        return SandboxGroup("Authentication", content)
    }

}

/**
 * Appends six items in this fixed order: self-exclusion active, self-exclusion ended, timeout,
 * session limit, suspended, generic. The session limit item comes before suspended here, unlike
 * the field order in AuthenticationDebugTemplates. Every item uses the simple class name of
 * LoginFailedViewData as its itemType.
 */
internal fun AuthenticationDebugTemplates.populateSubgroup(builder: SubgroupBuilder) = with(builder) {
    items.add(
        SandboxItem(
            value = selfExcluded,
            displayName = "Self Exclusion Active",
            itemType = LoginFailedViewData::class.simpleName ?: "",
        )
    )

    items.add(
        SandboxItem(
            value = selfExclusionEnded,
            displayName = "Self Exclusion Ended",
            itemType = LoginFailedViewData::class.simpleName ?: "",
        )
    )

    items.add(
        SandboxItem(
            value = timeout,
            displayName = "Timeout",
            itemType = LoginFailedViewData::class.simpleName ?: "",
        )
    )

    items.add(
        SandboxItem(
            value = limit,
            displayName = "Session Limit Reached",
            itemType = LoginFailedViewData::class.simpleName ?: "",
        )
    )

    items.add(
        SandboxItem(
            value = suspended,
            displayName = "Suspended",
            itemType = LoginFailedViewData::class.simpleName ?: "",
        )
    )

    items.add(
        SandboxItem(
            value = generic,
            displayName = "Generic",
            itemType = LoginFailedViewData::class.simpleName ?: "",
        )
    )
}
