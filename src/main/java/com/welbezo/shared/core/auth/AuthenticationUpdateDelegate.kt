/*
 * A listener for AuthenticationUpdate values, whose priority sets its place in
 * AuthenticationUpdateHandler's call order.
 */
package com.welbezo.shared.core.auth

interface AuthenticationUpdateDelegate {
    val priority: AuthenticationUpdatePriority

    fun invoke(update: AuthenticationUpdate)
}
