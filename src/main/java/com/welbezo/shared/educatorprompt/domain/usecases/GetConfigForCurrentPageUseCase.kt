/*
 * Selects the prompt config to show for a page, or null.
 */
package com.welbezo.shared.educatorprompt.domain.usecases

fun interface GetConfigForCurrentPageUseCase {
    operator fun invoke(
        page: String,
        pageId: String?
    ): GetPagePromptConfigResult?
}
