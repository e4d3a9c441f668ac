package com.welbezo.templates.domain.models

/**
 * What a sandbox group shows: its subgroups, or its scenarios when it has no subgroup.
 */
sealed interface SandboxContent {
    /**
     * Every scenario of the content in order, the subgroups' ones included.
     */
    val items: List<SandboxItem>
}

/**
 * A group made of titled subgroups.
 */
data class SubgroupContent(val subgroups: List<SandboxSubgroup>) : SandboxContent {
    override val items: List<SandboxItem>
        get() = subgroups.flatMap { it.items }
}

/**
 * A group listing its scenarios directly.
 */
data class ScenarioContent(override val items: List<SandboxItem>) : SandboxContent

// Other names the providers use for the same content types.
typealias SandboxGroupContent = SandboxContent

typealias SubgroupsContent = SubgroupContent
typealias SubgroupListContent = SubgroupContent
typealias SubgroupList = SubgroupContent
typealias NestedSubgroups = SubgroupContent
typealias SandboxSubgroups = SubgroupContent
typealias GroupedContent = SubgroupContent

typealias ScenariosContent = ScenarioContent
typealias ScenarioListContent = ScenarioContent
typealias ScenarioList = ScenarioContent
typealias SandboxScenarios = ScenarioContent
typealias FlatScenarios = ScenarioContent
typealias ItemContent = ScenarioContent
