/*
 * Turns each button input from the limits prompt into the matching outcome action and passes it to
 * the injected consumer.
 */
package com.welbezo.shared.kyc.limitsprompt

import com.welbezo.shared.core.InteractorActionHandler

class PostRegistrationLimitActionHandler(
    override val consumer: (PostRegistrationLimitAction) -> Unit,
) : InteractorActionHandler<PostRegistrationLimitAction, PostRegistrationLimitInput> {
    /**
     * The when is an expression over a sealed class, so adding a new input subtype fails
     * compilation until it gets a branch here.
     */
    override fun handleAction(input: PostRegistrationLimitInput) =
        when (input) {
            PostRegistrationLimitInput.OpenLimits -> emitAction(
                PostRegistrationLimitAction.OpenLimits
            )

            PostRegistrationLimitInput.OpenSportsbook -> emitAction(
                PostRegistrationLimitAction.OpenSportsbook
            )
        }
}
