/*
 * Registers the migration interactor and its screen view provider with Koin: each interactor
 * request builds a new instance, wired to one shared default view provider and to domain actions
 * resolved elsewhere in the graph.
 */
package com.welbezo.shared.pbmigration.di

import com.welbezo.shared.pbmigration.PointsBetMigrationInteractor
import com.welbezo.shared.pbmigration.provider.DefaultPointsBetMigrationScreenViewProvider
import com.welbezo.shared.pbmigration.provider.PointsBetMigrationScreenViewProvider
import com.welbezo.shared.pointsbetmigration.domain.actions.PointsBetMigrationDomainActions
import org.koin.dsl.module

val featurePointsbetMigrationKoinModule0 = module {
    factory<PointsBetMigrationInteractor> {
        PointsBetMigrationInteractor(
            get<PointsBetMigrationScreenViewProvider>(),
            get<PointsBetMigrationDomainActions>(),
        )
    }
    single<PointsBetMigrationScreenViewProvider> {
        DefaultPointsBetMigrationScreenViewProvider()
    }
}
