/*
 * Binds three domain interfaces to their Default implementations as Koin singletons, so each
 * caller shares one instance created on first request. Each bare get() is resolved by the type of
 * the constructor parameter it fills.
 */
package com.welbezo.shared.pointsbetmigration.domain.di

import com.welbezo.shared.pointsbetmigration.domain.actions.DefaultPointsBetMigrationDomainActions
import com.welbezo.shared.pointsbetmigration.domain.actions.PointsBetMigrationDomainActions
import com.welbezo.shared.pointsbetmigration.domain.repository.DefaultPointsBetMigrationRepository
import com.welbezo.shared.pointsbetmigration.domain.repository.PointsBetMigrationRepository
import com.welbezo.shared.pointsbetmigration.domain.usecase.DefaultGetPointsBetMigrationSummaryUseCase
import com.welbezo.shared.pointsbetmigration.domain.usecase.GetPointsBetMigrationSummaryUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

public val domainPointsbetMigrationKoinModule0: Module = module {

    // The three get() arguments are looked up by type when this singleton is first requested; if
    // any needed type has no definition, creation fails at that point.
    single<PointsBetMigrationDomainActions> {
        DefaultPointsBetMigrationDomainActions(
            get(),
            get(),
            get(),
        )
    }

    // The repository takes no constructor arguments, so it does not depend on any other
    // definition.
    single<PointsBetMigrationRepository> {
        DefaultPointsBetMigrationRepository()
    }

    // All four get() calls take their types from the constructor parameters in order.
    single<GetPointsBetMigrationSummaryUseCase> {
        DefaultGetPointsBetMigrationSummaryUseCase(
            get(),
            get(),
            get(),
            get(),
        )
    }
}
