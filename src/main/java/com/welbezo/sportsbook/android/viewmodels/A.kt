/*
 * Looks up the AccountStateHolder from the Koin container on each invoke, so a caller can hold
 * this function and resolve the holder only when it is needed.
 */
package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.sportsbook.android.auth.AccountStateHolder
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class AuthServiceInjectLambda(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AccountStateHolder {
    override fun invoke(): AccountStateHolder {
        // The stored qualifier and parameters go to Koin unchanged on every call.
        val instance = this.thisInject.getKoin().get<AccountStateHolder>(this.qualifier, this.parameters);

        return instance;
    }
}
