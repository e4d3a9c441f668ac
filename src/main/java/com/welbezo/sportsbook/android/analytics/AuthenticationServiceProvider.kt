/*
 * Wraps a Koin lookup of AuthenticationService as a plain no-argument function.
 */
package com.welbezo.sportsbook.android.analytics

import com.welbezo.shared.authentication.AuthenticationService
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class AuthenticationServiceProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AuthenticationService {
    /**
     * Each call asks Koin again with the stored qualifier and parameters, and this provider itself
     * caches nothing.
     */
    override fun invoke(): AuthenticationService =
        thisInject.getKoin().get<AuthenticationService>(qualifier, parameters)
}
