/*
 * Supplier that resolves IdComplyState from the component's Koin container on each call, using the
 * optional qualifier and parameters. The Koin definition decides whether calls share one instance.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel

import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinStateProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any {

    override fun invoke(): Any {
        return koinComponent.getKoin().get<IdComplyState>(qualifier, parameters)
    }
}
