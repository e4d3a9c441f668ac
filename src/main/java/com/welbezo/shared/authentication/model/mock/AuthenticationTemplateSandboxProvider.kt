package com.welbezo.shared.authentication.model.mock

import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.FlatScenarios
import com.welbezo.templates.domain.models.NestedSubgroups
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.SubgroupContent

class AuthenticationTemplateSandboxProvider {

    /**
     * Builds a fresh template set on every call, so returned groups share no item instances.
     */
    fun provide(): SandboxGroup {
        val templates = AuthenticationDebugTemplates()
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        // The builder appends into the two lists passed here; they are read after this call to
        // choose the content type.
        SandboxGroupBuilder(subgroups, scenarios).addSubgroup(
            groupName = "Login Failed",
            populateSubgroup = { templates.populateSubgroup(this) },
        )
        // A group with subgroups shows them; otherwise it lists its scenarios directly
        val content: SubgroupContent = if (subgroups.isNotEmpty()) {
            NestedSubgroups(subgroups)
        } else {
            FlatScenarios(scenarios)
        }
        return SandboxGroup("Authentication", content)
    }

}

/**
 * Appends six items in this order, with limit placed before suspended. simpleName is non-null for
 * this named class, so the empty fallback never applies and every item gets "LoginFailedViewData".
 */
private fun AuthenticationDebugTemplates.populateSubgroup(builder: SubgroupBuilder) = with(builder) {
    items.add(
        SandboxItem(
            template = selfExcluded,
            name = "Self Exclusion Active",
            templateType = LoginFailedViewData::class.simpleName ?: "",
        )
    )

    items.add(
        SandboxItem(
            template = selfExclusionEnded,
            name = "Self Exclusion Ended",
            templateType = LoginFailedViewData::class.simpleName ?: "",
        )
    )

    items.add(
        SandboxItem(
            template = timeout,
            name = "Timeout",
            templateType = LoginFailedViewData::class.simpleName ?: "",
        )
    )

    items.add(
        SandboxItem(
            template = limit,
            name = "Session Limit Reached",
            templateType = LoginFailedViewData::class.simpleName ?: "",
        )
    )

    items.add(
        SandboxItem(
            template = suspended,
            name = "Suspended",
            templateType = LoginFailedViewData::class.simpleName ?: "",
        )
    )

    items.add(
        SandboxItem(
            template = generic,
            name = "Generic",
            templateType = LoginFailedViewData::class.simpleName ?: "",
        )
    )
}
