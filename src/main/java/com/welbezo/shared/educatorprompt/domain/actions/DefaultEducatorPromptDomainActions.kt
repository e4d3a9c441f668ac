/*
 * Resolves a page's prompt string in two steps: look up the page's config, then turn that config
 * into a prompt.
 */
package com.welbezo.shared.educatorprompt.domain.actions

import com.welbezo.shared.educatorprompt.domain.usecases.GetConfigForCurrentPageUseCase
import com.welbezo.shared.educatorprompt.domain.usecases.GetPromptForPageUseCase

internal class DefaultEducatorPromptDomainActions(
    private val getConfigForCurrentPageUseCase: GetConfigForCurrentPageUseCase,
    private val getPromptForPageUseCase: GetPromptForPageUseCase,
) : EducatorPromptDomainActions {
    override fun getPromptForPage(
        page: String,
        pageId: String?,
    ): String? {
        // A null lookup or a null config inside it both give null, so the second use case runs
        // only when a config exists.
        val result = getConfigForCurrentPageUseCase(page, pageId) ?: return null
        val config = result.config
        return config?.let { getPromptForPageUseCase(config, result.pageIdMatched) }
    }
}
