/*
 * Maps a page and optional page ID to a nullable prompt string.
 */
package com.welbezo.shared.educatorprompt.domain.actions

interface EducatorPromptDomainActions {
    fun getPromptForPage(
        page: String,
        pageId: String?,
    ): String?
}
