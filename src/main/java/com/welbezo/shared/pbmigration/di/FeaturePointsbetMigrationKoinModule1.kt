/*
 * Exposes the mock sandbox group to Koin under a name qualifier, built once on first request and
 * also bound as SandboxGroup.
 */
package com.welbezo.shared.pbmigration.di

import com.welbezo.shared.pbmigration.component.generated.PointsbetMigrationMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val featurePointsbetMigrationKoinModule1 = module {
    single(named("PointsbetMigrationMocksProvider")) {
        PointsbetMigrationMocksSandboxProvider().provide()
    } bind SandboxGroup::class
}
