/*
 * Looks up DeeplinkService in the component's Koin container whenever it is invoked. The qualifier
 * and parameters are fixed at construction.
 */
package com.welbezo.sportsbook.android.deeplinks.appsflyer

import com.welbezo.shared.deeplink.DeeplinkService
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DeeplinkServiceProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
):() ->  DeeplinkService {
    /**
     * A missing definition makes this call fail at invocation time, not at construction.
     */
    override operator fun invoke(): DeeplinkService = thisInject.getKoin().get<DeeplinkService>(qualifier, parameters)
}
