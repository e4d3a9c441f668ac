/*
 * Contract for post-registration prompt state: the ordered prompts, the current prompt as a
 * StateFlow, and flow-finished and container-active flags, each offered both as an observable flow
 * and as a read-write property.
 */
package com.welbezo.shared.postregistrationprompts.domain.repository

import com.welbezo.shared.featureconfig.domain.model.PostRegistrationPrompt
import com.welbezo.shared.postregistrationprompts.domain.usecase.PostRegistrationPromptItem
import kotlinx.coroutines.flow.StateFlow

interface PostRegistrationRepository {

    val prompts: List<PostRegistrationPrompt>

    fun resetState(): Unit = TODO()

    fun setItem(prompt: PostRegistrationPromptItem): Unit = TODO()

    val currentPrompt: StateFlow<PostRegistrationPromptItem?>

    fun singlePromptFinished()

    val listenForFlowFinished: StateFlow<Boolean>

    var flowFinished: Boolean

    val listenForContainerActive: StateFlow<Boolean>

    var containerActive: Boolean

    /**
     * Unlike the other two flags, this one has no matching flow to observe.
     */
    var showKycBottomSheet: Boolean
}
