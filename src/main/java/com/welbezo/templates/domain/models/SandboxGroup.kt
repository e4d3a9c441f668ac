package com.welbezo.templates.domain.models

/**
 * One entry of the component sandbox: a titled group showing either subgroups or scenarios.
 * Groups are listed by [position], then by title.
 */
data class SandboxGroup(
    val title: String,
    val content: SandboxContent,
    val position: Int = 0,
) {
    /**
     * The content read for the templates the group offers; its items are every scenario of the
     * group, subgroups included.
     */
    val template: SandboxContent
        get() = content
}
