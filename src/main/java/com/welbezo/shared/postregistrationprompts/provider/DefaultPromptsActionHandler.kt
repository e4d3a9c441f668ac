/*
 * Routes prompt-container inputs to the post-registration domain actions. The two completion
 * inputs call the matching finish methods, and navigating to KYC clears the domain's
 * showKycBottomSheet flag.
 */
package com.welbezo.shared.postregistrationprompts.provider

import com.welbezo.shared.postregistrationprompts.domain.actions.PostRegistrationPromptsDomainActions

internal class DefaultPromptsActionHandler(
    override var consumer: (GlobalPromptContainerInteractorActions) -> Unit,
    val actions: PostRegistrationPromptsDomainActions
) : PromptsActionHandler{
    override fun handleAction(input: GlobalPromptContainerInteractorInputActions) {
        when (input) {
            GlobalPromptContainerInteractorInputActions.PromptCompleted -> actions.promptFinished()
            GlobalPromptContainerInteractorInputActions.SinglePromptCompleted -> actions.singlePromptFinished()
            // This is the only branch that sets domain state directly; the other two delegate to
            // domain methods.
            GlobalPromptContainerInteractorInputActions.OnNavigateToKyc ->{
                actions.showKycBottomSheet = false
            }
        }
    }
}
