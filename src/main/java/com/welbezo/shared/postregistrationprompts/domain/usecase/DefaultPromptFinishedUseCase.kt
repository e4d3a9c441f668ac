/*
 * Moves the current item one step along the shared prompt list and keeps its other fields through
 * copy. It does nothing when there is no current item, the prompt is not in the list, or it is
 * already last.
 */
package com.welbezo.shared.postregistrationprompts.domain.usecase

import com.welbezo.shared.postregistrationprompts.domain.repository.PostRegistrationState

class DefaultPromptFinishedUseCase(private val state: PostRegistrationState) : PromptFinishedUseCase {
    override operator fun invoke() {
        val currentPrompt = state.currentPrompt.value
        if (currentPrompt != null) {
            val index = state.prompts.indexOf(currentPrompt.prompt)
            if (index >= 0 && index != state.prompts.size - 1) {
                state.setItem(currentPrompt.copy(prompt = state.prompts[index + 1]))
            }
        }
    }
}
