/*
 * Chosen prompt config, plus whether it was selected by matching pageId.
 */
package com.welbezo.shared.educatorprompt.domain.usecases

import com.welbezo.shared.featureconfig.domain.model.EducatorServicePagePromptConfig

data class GetPagePromptConfigResult(
    val config: EducatorServicePagePromptConfig?,
    val pageIdMatched: Boolean,
)
