/*
 * Keeps one PresentedOfferRepository per holder, resolved through Koin on first access to
 * repositoryLazy.
 */
package com.welbezo.sportsbook.shared.models

import com.welbezo.sportsbook.shared.repository.PresentedOfferRepository
import org.koin.core.component.KoinComponent

class RegOfferRepositoryHolder: KoinComponent {

    /**
     * SYNCHRONIZED makes concurrent first reads resolve the repository once, and later reads reuse
     * the cached instance.
     */
    val repositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val coreInjector = RegOfferRepositoryInjector(
            koinComponent = this,
            qualifier = null,
            parameters = null,
        )
        val repository: PresentedOfferRepository = coreInjector()
        repository
    }
}
