/*
 * Screen interactor for the limits prompt: the provider supplies the view data, the handler maps
 * button inputs to actions, and the first action is NoAction.
 */
package com.welbezo.shared.kyc.limitsprompt

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher

class PostRegistrationLimitPromptInteractor internal constructor(
    provider: PostRegistrationLimitsPromptProvider
) : ActionsScreenDataCoreInteractor<PostRegLimitsPromptViewData, PostRegistrationLimitAction, PostRegistrationLimitInput>(
    PostRegistrationLimitAction.NoAction
) {
    /**
     * consumerDelegate comes from the base class, so the actions the handler emits reach the
     * interactor's action stream.
     */
    override val handler = PostRegistrationLimitActionHandler(consumerDelegate)

    /**
     * Calls the provider once, when the interactor is built, so the user is marked as prompted at
     * that point; Loading is shown until the first state arrives.
     */
    override val screenViewData = provider().toCorePublisher(coreViewModelScope, ViewState.Loading())

    internal companion object : CoreInteractorProvider<PostRegistrationLimitPromptInteractor>(
        PostRegistrationLimitPromptInteractor::class
    )
}
