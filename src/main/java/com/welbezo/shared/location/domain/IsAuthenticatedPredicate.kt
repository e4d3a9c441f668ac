/*
 * Singleton predicate that is true only for the Authenticated status, usable wherever a function
 * is expected.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus

object IsAuthenticatedPredicate : (AuthenticationStatus) -> Boolean {
    override fun invoke(status: AuthenticationStatus): Boolean {
        return (status is AuthenticationStatus.Authenticated)
    }
}
