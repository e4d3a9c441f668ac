package com.welbezo.templates.domain

import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Collects a group's subgroups and top-level scenarios into the two lists it is given.
 */
class SandboxGroupBuilder(
    val subgroups: MutableList<SandboxSubgroup>,
    val scenarios: MutableList<SandboxItem>,
) {
    /**
     * The same list as [subgroups].
     */
    val items: MutableList<SandboxSubgroup>
        get() = subgroups

    /**
     * Appends a subgroup titled [name] holding the scenarios [builder] adds.
     */
    fun addSubgroup(name: String, builder: SubgroupBuilder.() -> Unit) {
        val items = mutableListOf<SandboxItem>()
        SubgroupBuilder(items).builder()
        subgroups.add(SandboxSubgroup(name, items))
    }
}

/**
 * Builds the group titled [name]: with any subgroup it shows the subgroups, otherwise its
 * top-level scenarios.
 */
fun createSandboxGroup(name: String, builder: SandboxGroupBuilder.() -> Unit): SandboxGroup {
    val subgroups = mutableListOf<SandboxSubgroup>()
    val scenarios = mutableListOf<SandboxItem>()
    SandboxGroupBuilder(subgroups, scenarios).builder()
    val content = if (subgroups.isNotEmpty()) SubgroupContent(subgroups) else ScenarioContent(scenarios)
    return SandboxGroup(name, content)
}
