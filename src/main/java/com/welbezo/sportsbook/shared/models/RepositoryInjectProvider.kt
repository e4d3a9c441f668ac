/*
 * Function-typed provider: each call resolves a PromotionRepository from the component's Koin
 * container with the stored qualifier and optional parameter supplier.
 */
package com.welbezo.sportsbook.shared.models

import com.welbezo.sportsbook.shared.repository.PromotionRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RepositoryInjectProvider(val koinComponent: KoinComponent, val qualifier: Qualifier?, val parameters: (() -> ParametersHolder)?):
    () -> PromotionRepository {

    override fun invoke(): PromotionRepository {
        return koinComponent.getKoin().get(qualifier, parameters)
    }
}
