/*
 * Wraps a Koin lookup as a function, so the dependency is resolved each time the function is
 * called.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel

import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class KoinResolveLambda(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any {
        // Resolves an IdComplyState instance with the given qualifier and parameters, returned as
        // Any.
        return thisInject.getKoin().get(IdComplyState::class, qualifier, parameters)
    }
}
