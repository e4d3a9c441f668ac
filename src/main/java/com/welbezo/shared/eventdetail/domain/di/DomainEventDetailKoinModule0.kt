/*
 * Registers event detail domain actions and the curated event tab repository as Koin singletons,
 * each built without dependencies.
 */
package com.welbezo.shared.eventdetail.domain.di

import com.welbezo.shared.eventdetail.domain.actions.DefaultEventDetailDomainActions
import com.welbezo.shared.eventdetail.domain.actions.EventDetailDomainActions
import com.welbezo.shared.eventdetail.domain.repository.CuratedEventTabRepository
import com.welbezo.shared.eventdetail.domain.repository.DefaultCuratedEventTabRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val domainEventDetailKoinModule0 = module {
    // Because this is a single, every injector shares one DefaultEventDetailDomainActions. A flag
    // staged by one caller is read, and cleared, by the first caller of isExpanded anywhere.
    single<EventDetailDomainActions> {
        provideEventDetailDomainActions(this, it)
    }
    single<CuratedEventTabRepository> {
        provideCuratedEventTabRepository(this, it)
    }
}

private fun provideEventDetailDomainActions(
    scope: Scope,
    params: ParametersHolder,
): EventDetailDomainActions = DefaultEventDetailDomainActions()

private fun provideCuratedEventTabRepository(
    scope: Scope,
    params: ParametersHolder,
): CuratedEventTabRepository = DefaultCuratedEventTabRepository()
