/*
 * Holds a scenario's name, type and id as serializable view data, copied from a SandboxItem.
 */
package com.welbezo.shared.templates.model

import com.welbezo.templates.domain.models.SandboxItem

import kotlinx.serialization.Serializable

@Serializable
data class TemplateScenarioViewData(
    val displayName: String,
    val itemType: String,
    val viewDataId: Int,
)

/**
 * Arguments are positional, and both leading fields are Strings, so swapping them would still
 * compile.
 */
fun SandboxItem.toViewData() = TemplateScenarioViewData(displayName, itemType, viewDataId)
