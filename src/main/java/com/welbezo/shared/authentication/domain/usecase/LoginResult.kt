/*
 * Models a login outcome as either authenticated details on success or a failure reason.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus

public sealed class LoginResult {
    public class Success(public val authInfo: AuthenticationStatus.Authenticated) : LoginResult()
    public class Failure(public val reason: LoginResultFailureReason) : LoginResult()
}
