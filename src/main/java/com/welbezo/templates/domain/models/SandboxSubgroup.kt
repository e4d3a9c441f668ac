package com.welbezo.templates.domain.models

/**
 * A titled list of scenarios inside a sandbox group.
 */
data class SandboxSubgroup(val title: String, val items: List<SandboxItem>)

// Other names the providers use for a subgroup.
typealias Subgroup = SandboxSubgroup
typealias SandboxSection = SandboxSubgroup
