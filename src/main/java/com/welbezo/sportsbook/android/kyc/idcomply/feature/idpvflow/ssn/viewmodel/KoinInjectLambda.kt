/*
 * Resolves an IdComplyState from the Koin container each time it is invoked, so it can serve
 * wherever a no-argument provider of that state is expected.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn.viewmodel

import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinInjectLambda(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<IdComplyState>(0), Function0<IdComplyState> {
    /**
     * Looks IdComplyState up by class with the stored qualifier and parameters; if no definition
     * matches, Koin's get throws rather than returning null.
     */
    override fun invoke(): IdComplyState = thisInject.getKoin().get(
        IdComplyState::class,
        qualifier,
        parameters,
    )
}
