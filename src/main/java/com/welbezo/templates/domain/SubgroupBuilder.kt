package com.welbezo.templates.domain

import com.welbezo.templates.domain.models.SandboxItem

/**
 * Collects the scenarios of one subgroup into the list it is given.
 */
class SubgroupBuilder(val items: MutableList<SandboxItem>) {
    /**
     * The same list as [items].
     */
    val scenarios: MutableList<SandboxItem>
        get() = items
}
