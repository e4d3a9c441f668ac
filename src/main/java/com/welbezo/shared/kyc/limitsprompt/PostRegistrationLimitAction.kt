/*
 * Outcomes of the limits prompt; NoAction is only the interactor's initial action, since the
 * handler never emits it.
 */
package com.welbezo.shared.kyc.limitsprompt

sealed class PostRegistrationLimitAction {
    object OpenLimits : PostRegistrationLimitAction()
    object OpenSportsbook  : PostRegistrationLimitAction()
    object NoAction : PostRegistrationLimitAction()
}
