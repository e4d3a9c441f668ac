package com.welbezo.sportsbook.android.analytics.firebasecrashlytics

import com.welbezo.shared.authentication.AuthenticationAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets the Firebase user id whenever a user logs in.
 *
 * @param delegate delegate whose Firebase analytics instance receives the user id
 */
class AuthActionCollector(private val delegate: FirebaseAnalyticsDelegate) :
    FlowCollector<AuthenticationAction> {

    /**
     * Only a login sets the id. Logout and NoAction leave the previous user id in place.
     */
    override suspend fun emit(value: AuthenticationAction) {

        // Using the when as an expression makes the compiler require every action type to be
        // handled.
        when (value) {

            is AuthenticationAction.UserLoggedIn -> delegate.analytics.setUserId(value.info.accountId)

            is AuthenticationAction.UserLoggedOut,
            AuthenticationAction.NoAction,
            -> Unit // no-op
        }.run { return }
    }
}
