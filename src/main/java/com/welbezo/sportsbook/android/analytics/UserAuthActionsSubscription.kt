/*
 * Feeds the lazily resolved service's authentication actions into an
 * AuthenticationActionCollector, and suspends for as long as that stream emits.
 */
package com.welbezo.sportsbook.android.analytics

import com.welbezo.shared.authentication.AuthenticationAction
import com.welbezo.shared.authentication.AuthenticationService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun ExtremePushAnalytics.subscribeToUserAuthActions() {
    // This throws ClassCastException if the lazy dependency is not an AuthenticationService.
    val authenticationService = lazyKoinDependency.value as AuthenticationService

    (authenticationService.userAuthenticationActions as Flow<AuthenticationAction>)
        .distinctUntilChanged()
        .collect(AuthenticationActionCollector(this))
}
