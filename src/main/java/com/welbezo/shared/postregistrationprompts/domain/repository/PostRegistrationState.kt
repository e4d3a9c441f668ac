/*
 * Wraps another PostRegistrationRepository and forwards every member to it, so all reads, writes
 * and flows belong to the wrapped instance. DefaultPromptFinishedUseCase depends on this type
 * rather than on the interface, while sharing the wrapped repository's state.
 */
package com.welbezo.shared.postregistrationprompts.domain.repository

import com.welbezo.shared.featureconfig.domain.model.PostRegistrationPrompt
import com.welbezo.shared.postregistrationprompts.domain.usecase.PostRegistrationPromptItem
import kotlinx.coroutines.flow.StateFlow

class PostRegistrationState(
    private val repository: PostRegistrationRepository,
) : PostRegistrationRepository {
    /**
     * Each getter reads through on every access and nothing is cached here. For example, after the
     * wrapped repository runs resetState, currentPrompt immediately shows the first prompt.
     */
    override val prompts: List<PostRegistrationPrompt>
        get() = repository.prompts

    override val currentPrompt: StateFlow<PostRegistrationPromptItem?>
        get() = repository.currentPrompt

    override fun resetState() {
        repository.resetState()
    }

    override fun setItem(prompt: PostRegistrationPromptItem) {
        repository.setItem(prompt)
    }

    override fun singlePromptFinished() {
        repository.singlePromptFinished()
    }

    override val listenForFlowFinished: StateFlow<Boolean>
        get() = repository.listenForFlowFinished

    override var flowFinished: Boolean
        get() = repository.flowFinished
        set(value) {
            repository.flowFinished = value
        }

    override val listenForContainerActive: StateFlow<Boolean>
        get() = repository.listenForContainerActive

    override var containerActive: Boolean
        get() = repository.containerActive
        set(value) {
            repository.containerActive = value
        }

    /**
     * This is forwarded like the other members, although the default repository keeps this flag in
     * a plain field with no flow.
     */
    override var showKycBottomSheet: Boolean
        get() = repository.showKycBottomSheet
        set(value) {
            repository.showKycBottomSheet = value
        }
}
