/*
 * Turns a selected page prompt config into a route string to navigate to.
 */
package com.welbezo.shared.educatorprompt.domain.usecases

import com.welbezo.shared.featureconfig.domain.model.EducatorServicePagePromptConfig

fun interface GetPromptForPageUseCase {
    operator fun invoke(
        pageConfig: EducatorServicePagePromptConfig,
        pageIdMatched: Boolean,
    ): String
}
