/*
 * Acts as a function value that resolves a PresentedOfferRepository from the component's Koin
 * container on every call, with an optional qualifier and parameters factory.
 */
package com.welbezo.sportsbook.shared.models

import com.welbezo.sportsbook.shared.repository.PresentedOfferRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RegOfferRepositoryInjector(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?

) : () -> PresentedOfferRepository {

    override fun invoke(): PresentedOfferRepository {
        return koinComponent.getKoin().get(qualifier, parameters)
    }

}
