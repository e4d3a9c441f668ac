/*
 * Wires the PointsBet migration data source into Koin as a singleton that depends on the ATS API,
 * its own mappings object and the customer-conditions data source.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.broker.sportsbook.customerconditions.CustomerConditionsDataSource
import com.welbezo.shared.broker.sportsbook.pointsbetmigration.DefaultPointsBetMigrationDataSource
import com.welbezo.shared.broker.sportsbook.pointsbetmigration.DefaultPointsBetMigrationDataSourceMappings
import com.welbezo.shared.pointsbetmigration.domain.data.source.PointsBetMigrationDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

public val brokerSportsbookPointsbetmigrationKoinModule: Module = module {
  single<PointsBetMigrationDataSource> {
    DefaultPointsBetMigrationDataSource(
      get<AtsApi>(),
      get<DefaultPointsBetMigrationDataSourceMappings>(),
      get<CustomerConditionsDataSource>(),
    )
  }
  // Registered by concrete class rather than an interface, which is what the
  // get<DefaultPointsBetMigrationDataSourceMappings>() call above resolves against; order inside
  // the module block is irrelevant.
  single { DefaultPointsBetMigrationDataSourceMappings() }
}
