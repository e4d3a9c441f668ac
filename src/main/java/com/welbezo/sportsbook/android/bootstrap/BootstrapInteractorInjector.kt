/*
 * Fetches a BootstrapInteractor from Koin through the given component on every invocation,
 * applying the qualifier and parameters when present; no reference is kept, so repeated calls each
 * ask Koin again.
 */
package com.welbezo.sportsbook.android.bootstrap

import com.welbezo.shared.bootstrap.BootstrapInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BootstrapInteractorInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> BootstrapInteractor {
    override fun invoke(): BootstrapInteractor {
        return component.getKoin().get(BootstrapInteractor::class, qualifier, parameters)
    }
}
