package com.welbezo.shared.educatorprompt.domain.usecases

import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.deeplink.domain.repository.DeeplinkRepository
import com.welbezo.shared.educatorprompt.domain.repository.EducatorPromptRepository
import com.welbezo.shared.featureconfig.domain.model.EducatorServicePagePromptConfig

class DefaultShouldPromptForPageUseCase(
    private val logbook: Logbook,
    private val educatorPromptRepository: EducatorPromptRepository,
    private val deeplinkRepository: DeeplinkRepository,
) : ShouldPromptForPageUseCase {

    companion object {
        /**
         * Any other limit is enforced as given. For example, 0 blocks every prompt unless the
         * config sets ignorePromptsPerSessionLimit.
         */
        const val ALLOW_UNLIMITED_PROMPTS_FOR_SESSION = -1
    }

    /**
     * Example: a limit of 3 with 3 prompts already shown returns false, unless the limit is -1 or
     * the config ignores it.
     */
    override fun invoke(
        ldConfig: EducatorServicePagePromptConfig,
        promptsPerSessionLimit: Int,
        pageId: String?,
    ): Boolean {
        // if the config from LD determines no prompt should be allowed for the current page, done
        if (ldConfig.version <= 0) return false

        // dont allow prompts once a deep link has been handled
        if (deeplinkRepository.hasDeeplinked()) return false

        // check that we haven't reached the session limit of prompts already
        if (educatorPromptRepository.getShownPromptsCountForSession() >= promptsPerSessionLimit
            && promptsPerSessionLimit != ALLOW_UNLIMITED_PROMPTS_FOR_SESSION && !ldConfig.ignorePromptsPerSessionLimit)
            return false

        logbook.d {
            "Educator: Config from LD: $ldConfig"
        }
        // now if there's a prompt shown in the past for this page, check versions to see if show a newer prompt
        return educatorPromptRepository.getShownEducatorPrompt(pageId = pageId, page = ldConfig.page)?.version?.let {
            // Only a strictly higher version prompts again. An equal version returns false, and no
            // saved record returns true.
            ldConfig.version > it
        } ?: true
    }
}
