/*
 * Passes downstream only values that are AuthenticationAction.UserLoggedIn and drops every other
 * value.
 */
package com.welbezo.sportsbook.android.auth

import com.welbezo.shared.authentication.AuthenticationAction
import kotlinx.coroutines.flow.FlowCollector

class UserLoggedInFilter(val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is AuthenticationAction.UserLoggedIn) {
            downstream.emit(value)
        }
    }
}
