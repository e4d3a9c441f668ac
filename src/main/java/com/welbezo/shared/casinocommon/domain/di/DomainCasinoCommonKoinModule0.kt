/*
 * Registers the casino-common domain singletons with Koin, under a module that logbookModule
 * builds from the name "domainCasinoCommon". The analytics events implementation needs
 * DomainCasinoCommonConfigAccess, which is bound in domainCasinoCommonKoinModule1. In turn, that
 * binding consumes the three config delegates defined here, so the two modules only resolve when
 * both are loaded.
 */
package com.welbezo.shared.casinocommon.domain.di

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.casinocommon.domain.CasinoAnalyticsEvents
import com.welbezo.shared.casinocommon.domain.CasinoImageUrlBuilder
import com.welbezo.shared.casinocommon.domain.DefaultCasinoAnalyticsEvents
import com.welbezo.shared.casinocommon.domain.DefaultCasinoImageUrlBuilder
import com.welbezo.shared.casinocommon.domain.config.CasinoAmplitudeConfigDelegate
import com.welbezo.shared.casinocommon.domain.config.CasinoFancashMultiplierEarnRateConfigContributorDelegate
import com.welbezo.shared.casinocommon.domain.config.SpinToWinTileCountdownConfigContributorDelegate
import com.welbezo.shared.casinocommon.domain.ldConfig.DomainCasinoCommonConfigAccess
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.cache.UniqueCacheKeyPrefix
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.models.domain.casino.CasinoAnalyticsSessionManager
import com.russhwolf.settings.Settings
import org.koin.core.qualifier.named

val domainCasinoCommonKoinModule0 = logbookModule("domainCasinoCommon") {
  // The SettingsCacheStore is built inside this single block, so the analytics events singleton
  // owns its one store instance. The Settings must be bound under the exact qualifier "settings",
  // or resolution fails on the first request.
  single<CasinoAnalyticsEvents> {
      DefaultCasinoAnalyticsEvents(
        get<AnalyticsActions>(),
        get<CasinoAnalyticsSessionManager>(),
        get<DomainCasinoCommonConfigAccess>(),
        SettingsCacheStore(
          get<Settings>(named("settings")),
          CacheKey("casino_game_analytics_cache_id", get<UniqueCacheKeyPrefix>()),
          getLogbook("domainCasinoCommon"),
        ),
      )
  }
  single<CasinoImageUrlBuilder> {
      DefaultCasinoImageUrlBuilder(
        get<AppConfig>(),
      )
  }

  // The delegates are singletons, so the config access in domainCasinoCommonKoinModule1 receives
  // the same instances as any other consumer that injects them.
  single<SpinToWinTileCountdownConfigContributorDelegate> {
    SpinToWinTileCountdownConfigContributorDelegate()
  }

  single<CasinoFancashMultiplierEarnRateConfigContributorDelegate> {
    CasinoFancashMultiplierEarnRateConfigContributorDelegate()
  }

  single<CasinoAmplitudeConfigDelegate> {
    CasinoAmplitudeConfigDelegate()
  }
}
