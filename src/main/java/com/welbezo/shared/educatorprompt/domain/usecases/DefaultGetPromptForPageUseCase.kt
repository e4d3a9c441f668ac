/*
 * Commits to showing a chosen page prompt: it records the prompt as shown, tracks a navigation
 * analytics event, and returns the config's route. The config's pageId is passed for storage only
 * when the caller matched it.
 */
package com.welbezo.shared.educatorprompt.domain.usecases

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.educatorprompt.domain.repository.EducatorPromptRepository
import com.welbezo.shared.featureconfig.domain.model.EducatorServicePagePromptConfig

class DefaultGetPromptForPageUseCase(
    private val educatorPromptRepository: EducatorPromptRepository,
    private val analyticsActions: AnalyticsActions,
) : GetPromptForPageUseCase {

    override fun invoke(
        pageConfig: EducatorServicePagePromptConfig,
        pageIdMatched: Boolean,
    ): String {
        // If pageIdMatched is false or the config's pageId is blank, null is passed, so the prompt
        // is recorded against the page alone.
        educatorPromptRepository.saveShownEducatorPrompt(
            educatorServicePagePromptConfig = pageConfig,
            pageId = if (pageIdMatched && pageConfig.pageId.isNotNullOrBlank()) pageConfig.pageId else null
        )

        analyticsActions.track(
            AnalyticEvents.UserEducation.EducatorServicePromptNavigated.create(
                pageConfig.page,
                pageConfig.route,
                pageConfig.version,
            )
        )

        return pageConfig.route
    }
}
