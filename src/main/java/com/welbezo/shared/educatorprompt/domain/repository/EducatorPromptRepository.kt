/*
 * Contract for recording which prompt version each page (optionally per pageId) has shown, and for
 * reading and incrementing the session's shown-prompt count.
 */
package com.welbezo.shared.educatorprompt.domain.repository

import com.welbezo.shared.educatorprompt.domain.model.ShownEducatorPagePrompt
import com.welbezo.shared.featureconfig.domain.model.EducatorServicePagePromptConfig

interface EducatorPromptRepository {
    fun getShownEducatorPrompt(page: String, pageId: String? = null): ShownEducatorPagePrompt?
    fun getShownPromptsCountForSession(): Int
    fun saveShownEducatorPrompt(educatorServicePagePromptConfig: EducatorServicePagePromptConfig, pageId: String?)
    fun updateShownPromptsCountForSession()
}
