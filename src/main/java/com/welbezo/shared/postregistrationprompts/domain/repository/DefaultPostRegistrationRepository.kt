/*
 * Holds the post-registration prompt sequence read from feature configuration and exposes its
 * progress as state flows. Prompts are sorted by priority and an "end_prompt" entry is appended.
 * The current item starts at the first prompt, and resetState, setItem and singlePromptFinished
 * move it. The flow-finished and container-active properties read and write their flows.
 */
package com.welbezo.shared.postregistrationprompts.domain.repository

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.PostRegistrationPrompt
import com.welbezo.shared.postregistrationprompts.domain.usecase.PostRegistrationPromptItem
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultPostRegistrationRepository(
    private val actions: FeatureConfigDomainActions,
) : PostRegistrationRepository {

    /**
     * A priority that is not an integer, such as "high", sorts as 0, level with "0".
     */
    private fun String.toIntPriority(): Int = toIntOrNull() ?: 0

    /**
     * This is computed once, at construction. The appended end prompt always comes last, so the
     * list is never empty and firstOrNull always finds an item.
     */
    override val prompts: List<PostRegistrationPrompt> =
        actions
            .configurations
            .postRegistrationPromptsConfig
            .prompts
            .sortedBy { it.priority.toIntPriority() } + PostRegistrationPrompt("end_prompt", "")

    private val _promptFlow: MutableStateFlow<PostRegistrationPromptItem?> =
        MutableStateFlow(prompts.firstOrNull()?.let { PostRegistrationPromptItem(it, true) })

    override val currentPrompt: MutableStateFlow<PostRegistrationPromptItem?> = _promptFlow

    private val _flowFinished = MutableStateFlow(false)
    override val listenForFlowFinished: MutableStateFlow<Boolean> = _flowFinished
    private val _containerActive = MutableStateFlow(false)
    override val listenForContainerActive: MutableStateFlow<Boolean> = _containerActive

    override var containerActive: Boolean
        get() = _containerActive.value
        set(value) {
            _containerActive.value = value
        }

    override var flowFinished: Boolean
        get() = _flowFinished.value
        set(value) {
            _flowFinished.value = value
        }

    // Whether the KYC bottom sheet should be shown
    private var _showKycBottomSheet: Boolean = true

    override var showKycBottomSheet: Boolean
        get() = _showKycBottomSheet
        set(value) {
            _showKycBottomSheet = value
        }

    /**
     * Resets both flags and returns the current item to the first prompt with the flag set to
     * true. showKycBottomSheet is left as it is.
     */
    override fun resetState() {
        _flowFinished.value = false
        containerActive = false
        prompts
            .firstOrNull()
            ?.let { prompt ->
                _promptFlow.value = PostRegistrationPromptItem(prompt, true)
            }
    }

    override fun setItem(prompt: PostRegistrationPromptItem) {
        _promptFlow.value = prompt
    }

    /**
     * Jumps straight to an end item with the flag false, skipping any remaining prompts.
     * DefaultPromptFinishedUseCase instead steps one prompt forward.
     */
    override fun singlePromptFinished() {
        _promptFlow.value = PostRegistrationPromptItem(PostRegistrationPrompt("end_prompt", ""), false)
    }
}
