/*
 * Binds DomainCasinoCommonConfigAccess by combining the LaunchDarkly wrapper factory with the
 * three config delegates registered in domainCasinoCommonKoinModule0. That module's analytics
 * events depend on this binding, so each module needs the other.
 */
package com.welbezo.shared.casinocommon.domain.di

import com.welbezo.shared.casinocommon.domain.config.CasinoAmplitudeConfigDelegate
import com.welbezo.shared.casinocommon.domain.config.CasinoFancashMultiplierEarnRateConfigContributorDelegate
import com.welbezo.shared.casinocommon.domain.config.SpinToWinTileCountdownConfigContributorDelegate
import com.welbezo.shared.casinocommon.domain.ldConfig.DefaultDomainCasinoCommonConfigAccess
import com.welbezo.shared.casinocommon.domain.ldConfig.DomainCasinoCommonConfigAccess
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory
import org.koin.dsl.module

val domainCasinoCommonKoinModule1 = module {
  // Koin resolves these arguments when the singleton is first requested, so the two modules may be
  // loaded in either order.
  single<DomainCasinoCommonConfigAccess> {
    DefaultDomainCasinoCommonConfigAccess(
      get<LaunchDarklyConfigWrapperFactory>(),
      get<SpinToWinTileCountdownConfigContributorDelegate>(),
      get<CasinoFancashMultiplierEarnRateConfigContributorDelegate>(),
      get<CasinoAmplitudeConfigDelegate>(),
    )
  }
}
