package com.welbezo.shared.educatorprompt.domain.usecases

import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.featureconfig.domain.model.EducatorServicePagePromptConfig

class DefaultGetConfigForCurrentPageUseCase(
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
    private val shouldPromptForPageUseCase: ShouldPromptForPageUseCase
) : GetConfigForCurrentPageUseCase {

    /**
     * Search through all configs.
     * Global prompts take priority, then a config matching both page and pageId,
     * then a config for the page without a pageId.
     */
    override fun invoke(page: String, pageId: String?): GetPagePromptConfigResult? {
        // Every tier below uses the same promptsPerSessionLimit from this one config.
        val allConfigs = featureFlagsDomainActions.featureFlags.educatorServiceConfig

        // Matches "global" in any letter case.
        val isGlobalConfig: (EducatorServicePagePromptConfig) -> Boolean = { it.page.equals("global", true) }

        // Check for config with page = "global", as they take priority over config that just has a page
        val globalConfigForPage = allConfigs.pagePromptConfigs.find(isGlobalConfig)
        // A global config that fails its check does not end the search; the page-specific tiers
        // below are still tried.
        if (globalConfigForPage != null && shouldPromptForPageUseCase(
            ldConfig = globalConfigForPage,
            promptsPerSessionLimit = allConfigs.promptsPerSessionLimit
            )
        ) return GetPagePromptConfigResult(config = globalConfigForPage, pageIdMatched = false)

        // Check for config with a matching page and pageId
        val configWithPageIdForPage = if (pageId != null) allConfigs.pagePromptConfigs.find { config ->
            config.page.equals(page, ignoreCase = true) && config.pageId == pageId
        } else null

        // Only this tier passes pageId, so its shown-version lookup uses the "pageId-page" key.
        // pageId is compared case-sensitively, while page ignores case.
        if (configWithPageIdForPage != null && shouldPromptForPageUseCase(
                ldConfig = configWithPageIdForPage,
                promptsPerSessionLimit = allConfigs.promptsPerSessionLimit,
                pageId = pageId,
            )
        ) return GetPagePromptConfigResult(config = configWithPageIdForPage, pageIdMatched = true)

        // Check for config with a matching page, but empty/null/not provided pageId
        val configWithPageIdNull = allConfigs.pagePromptConfigs.find { config ->
            config.page.equals(page, ignoreCase = true) && config.pageId.isNullOrBlank()
        }

        if (configWithPageIdNull != null && shouldPromptForPageUseCase(
                ldConfig = configWithPageIdNull,
                promptsPerSessionLimit = allConfigs.promptsPerSessionLimit,
            )
        ) return GetPagePromptConfigResult(config = configWithPageIdNull, pageIdMatched = false)

        // Null when no tier passes. A config already shown at its current version falls through to
        // the next tier.
        return null
    }
}
