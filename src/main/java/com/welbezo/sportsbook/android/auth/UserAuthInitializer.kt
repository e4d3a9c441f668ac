/*
 * Collects the authentication service's action stream and forwards only UserLoggedIn actions to a
 * LoggedInCollector holding the persisted Login preference. collect suspends until the flow
 * completes, so initialize does not return while the stream stays active.
 */
package com.welbezo.sportsbook.android.auth

import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.sportsbook.android.SharedPreferenceProperty
import com.welbezo.sportsbook.android.initializer.SuspendInitializer
import com.welbezo.sportsbook.shared.response.Login
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

object UserAuthInitializer : SuspendInitializer {

    override suspend fun initialize(koinComponent: KoinComponent) {
        // Koin must hold a definition under named<Login>(), or get throws.
        val persisistantLoginProperty: SharedPreferenceProperty<Login> = koinComponent.get(qualifier = named<Login>())

        AuthenticationService.get().userAuthenticationActions
            .collect(
                UserLoggedInFilter(
                    downstream = LoggedInCollector(persisistantLoginProperty),
                )
            )
    }
}
