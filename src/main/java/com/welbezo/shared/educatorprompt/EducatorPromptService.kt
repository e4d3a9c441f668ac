package com.welbezo.shared.educatorprompt

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.educatorprompt.domain.actions.EducatorPromptDomainActions
import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerAction
import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerDestination
import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerService

/** Central service class for interfacing with Educator prompts */
class EducatorPromptService(
    private val educatorPromptDomainActions: EducatorPromptDomainActions,
    private val globalPromptListenerService: GlobalPromptListenerService,
) {
    /**
     * Gets the relevant prompt for the given page/pageId if exists.
     *
     * @param pageKey The page key to retrieve the prompt for
     * @param pageId Optional page ID within the page key
     * @return NavigationPath.DeepLink containing the prompt if found, null otherwise
     */
    fun getPromptForPage(
        pageKey: String,
        pageId: String?,
    ): NavigationPath? {
        // Reads the first replayed global prompt action without suspending. An empty replay cache
        // gives null, which falls through to the normal prompt lookup.
        val globalAction =
            globalPromptListenerService.showPromptListener.replayCache
                .firstOrNull()

        return when (globalAction) {
            is GlobalPromptListenerAction.Finished -> {
                when (globalAction.destination) {
                    // The global prompt flow finished without sending the user anywhere, so the
                    // page's own educator prompt may be shown.
                    GlobalPromptListenerDestination.None -> {
                        educatorPromptDomainActions
                            .getPromptForPage(pageKey, pageId)
                            ?.let { NavigationPath.DeepLink(it) }
                    }

                    // Any other destination means the user is being sent to another prompt, so no
                    // educator prompt is returned for this page.
                    GlobalPromptListenerDestination.KYC,
                    GlobalPromptListenerDestination.KYCBottomSheet,
                    GlobalPromptListenerDestination.LoyaltyTierIntroBottomSheet,
                    GlobalPromptListenerDestination.LoyaltyTierPromotionBottomSheet,
                    -> null
                }
            }

            // Every case is listed without an else. A new action or destination therefore has to
            // be handled here before this compiles.
            GlobalPromptListenerAction.NoAction,
            GlobalPromptListenerAction.StartPromptContainer,
            null,
            -> {
                educatorPromptDomainActions
                    .getPromptForPage(pageKey, pageId)
                    ?.let { NavigationPath.DeepLink(it) }
            }
        }
    }
}
