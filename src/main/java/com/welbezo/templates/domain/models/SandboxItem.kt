package com.welbezo.templates.domain.models

/**
 * One scenario of the sandbox: a mock [value] shown under [displayName], rendered as the view
 * data type named [itemType].
 */
data class SandboxItem(
    val value: Any,
    val displayName: String,
    val itemType: String,
) {
    /**
     * Identifies the scenario's template; equal scenarios share it.
     */
    val viewDataId: Int = hashCode()

    val id: Int?
        get() = viewDataId
}

// Other names the providers use for a scenario.
typealias SandboxScenario = SandboxItem
typealias SandboxSetting = SandboxItem
typealias SandboxEntity = SandboxItem
