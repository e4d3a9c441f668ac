/*
 * Binds PromotionsDataSource to DefaultPromotionsDataSource in Koin, feeding it the probo GraphQL
 * proxy, the FanX API, geo-state updates, feature-config actions and two mapping objects. Only the
 * promos mappings are declared here, so the other five dependencies must come from other loaded
 * modules, or Koin throws when the singleton is first requested.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.broker.sportsbook.offers.OffersDataSourceMappings
import com.welbezo.shared.broker.sportsbook.promos.DefaultPromosDataSourceMappings
import com.welbezo.shared.broker.sportsbook.promos.DefaultPromotionsDataSource
import com.welbezo.shared.broker.sportsbook.promos.PromosDataSourceMappings
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.probo.graph.FanaticsProboProxyGraphQlApi
import com.welbezo.shared.promotions.domain.data.source.PromotionsDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

public val brokerSportsbookPromosKoinModule: Module = module {
  single<PromotionsDataSource> {
    DefaultPromotionsDataSource(
      get<FanaticsProboProxyGraphQlApi>(),
      get<FanXApi>(),
      get<IGeoStateUpdateHandler>(),
      get<FeatureConfigDomainActions>(),
      get<OffersDataSourceMappings>(),
      get<PromosDataSourceMappings>(),
    )
  }
  // Declared under the PromosDataSourceMappings interface so the typed get above finds it.
  single<PromosDataSourceMappings> { DefaultPromosDataSourceMappings() }
}
