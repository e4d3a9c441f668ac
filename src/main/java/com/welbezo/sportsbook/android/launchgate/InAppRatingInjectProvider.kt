/*
 * Exposes a Koin lookup of InAppRatingService as a () -> InAppRatingService, resolving it with the
 * stored qualifier and parameters on each invoke rather than at construction.
 */
package com.welbezo.sportsbook.android.launchgate

import com.welbezo.shared.inapprating.InAppRatingService
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InAppRatingInjectProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> InAppRatingService {
    override fun invoke(): InAppRatingService {
        return koinComponent.getKoin().get<InAppRatingService>(qualifier, parameters)
    }
}
