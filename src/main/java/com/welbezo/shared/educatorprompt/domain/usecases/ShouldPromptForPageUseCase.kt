/*
 * Declares a callable check that decides from ldConfig, a per-session prompt limit and an optional
 * page id whether to prompt.
 */
package com.welbezo.shared.educatorprompt.domain.usecases

import com.welbezo.shared.featureconfig.domain.model.EducatorServicePagePromptConfig

interface ShouldPromptForPageUseCase {

    operator fun invoke(
        ldConfig: EducatorServicePagePromptConfig,
        promptsPerSessionLimit: Int,
        pageId: String? = null,
    ): Boolean
}
