/*
 * Creates a new prompts action handler on each call, giving every one the same domain actions and
 * the caller's own consumer.
 */
package com.welbezo.shared.postregistrationprompts.provider

import com.welbezo.shared.postregistrationprompts.domain.actions.PostRegistrationPromptsDomainActions

class PromptsActionHandlerFactory(
    private val actions: PostRegistrationPromptsDomainActions
) {
    operator fun invoke(consumer: (GlobalPromptContainerInteractorActions) -> Unit): PromptsActionHandler {
        return DefaultPromptsActionHandler(
            consumer = consumer,
            actions = actions,
        )
    }
}
