/*
 * Resolves the shared IdComplyState from Koin's root scope, forwarding an optional qualifier and
 * parameter definition. The result is typed Any, so callers must cast it.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel

import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CoreKoinInjector(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    /**
     * The opt-in is needed because scopeRegistry is an internal Koin API. If no definition
     * matches, Koin throws instead of returning null.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any =
        thisInject.getKoin().scopeRegistry.rootScope
            .get(
                IdComplyState::class,
                qualifier,
                parameters
            )
}
