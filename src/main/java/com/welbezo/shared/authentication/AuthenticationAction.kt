package com.welbezo.shared.authentication

import com.welbezo.shared.authentication.model.AuthenticatedUserInformation
import com.welbezo.shared.authentication.model.KeepAliveLogoutReason
import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.buildType

/**
 * type is built from the concrete subclass, so each action kind carries its own string tag that
 * consumers can match on without checking the class.
 */
sealed class AuthenticationAction(val type: String) {
    /**
     * Action used to signal to the consumer that a user has been logged in from this module.
     */
    data class UserLoggedIn(val info: AuthenticatedUserInformation) : AuthenticationAction(buildType(UserLoggedIn::class))

    /**
     * Action used to signal to the consumer that a user has been logged out from this module.
     */
    data class UserLoggedOut(
        val reason: KeepAliveLogoutReason,
        val modalViewData: ModalViewData? = null,
        val viewData: LoginFailedViewData? = null,
    ) : AuthenticationAction(buildType(UserLoggedOut::class))

    /**
     * Action that carries no authentication event.
     */
    data object NoAction : AuthenticationAction(buildType(NoAction::class))
}
