/*
 * Lists the outcomes of verifying a session: no action, logged out, deactivated account, or
 * changed email.
 */
package com.welbezo.shared.authentication

sealed class SessionVerificationAction {
    data object NoAction : SessionVerificationAction()
    data object UserLoggedOut : SessionVerificationAction()
    data object AccountDeactivated : SessionVerificationAction()
    data object EmailChanged : SessionVerificationAction()
}
