/*
 * Builds a log message naming the given authentication status, created only when invoked.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus

class AuthUpdatedMessage(
    private val authStatus: AuthenticationStatus,
) : () -> String {
    override fun invoke(): String {
        return "Geo User Authentication Updated : $authStatus"
    }
}
