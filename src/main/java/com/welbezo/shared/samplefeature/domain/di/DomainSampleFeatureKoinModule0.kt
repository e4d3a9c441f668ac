/*
 * Wires the sample feature's domain objects into a Koin module in which every definition is a
 * singleton, created on first request. The three favorites use cases each build their own
 * SettingsCacheStore, but all use the same Settings and the same cache key, so writes from add or
 * remove land in the entry that get reads. The state is built on the repository, which reads
 * through the get use case, and add and remove also receive that state.
 */
package com.welbezo.shared.samplefeature.domain.di

import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.samplefeature.domain.repository.DefaultSampleFeatureDataRepository
import com.welbezo.shared.samplefeature.domain.repository.SampleFeatureDataRepository
import com.welbezo.shared.samplefeature.domain.repository.SampleFeatureState
import com.welbezo.shared.samplefeature.domain.usecase.AddSampleFeatureFavoriteUseCase
import com.welbezo.shared.samplefeature.domain.usecase.DefaultAddSampleFeatureFavoriteUseCase
import com.welbezo.shared.samplefeature.domain.usecase.DefaultGetSampleFeatureFavoritesUseCase
import com.welbezo.shared.samplefeature.domain.usecase.DefaultRemoveSampleFeatureFavoriteUseCase
import com.welbezo.shared.samplefeature.domain.usecase.GetSampleFeatureFavoritesUseCase
import com.welbezo.shared.samplefeature.domain.usecase.RemoveSampleFeatureFavoriteUseCase
import com.russhwolf.settings.Settings
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/** Koin definitions for the sample feature domain layer. */
val domainSampleFeatureKoinModule0: Module = logbookModule("domainSampleFeature") {
  // This needs the get use case declared below; Koin resolves dependencies on demand, so
  // declaration order does not matter.
  single<SampleFeatureDataRepository> {
    DefaultSampleFeatureDataRepository(get<GetSampleFeatureFavoritesUseCase>())
  }
  // Because this is a single, add and remove receive the same state instance.
  single<SampleFeatureState> {
    SampleFeatureState(get<SampleFeatureDataRepository>())
  }
  single<AddSampleFeatureFavoriteUseCase> {
    // This key must match the ones in the get and remove definitions, or additions would go to an
    // entry the other use cases never read.
    val store = SettingsCacheStore(
      get<Settings>(named("settings")),
      CacheKey("sampleid", null),
      getLogbook("domainSampleFeature"),
    )
    DefaultAddSampleFeatureFavoriteUseCase(
      store,
      get<GetSampleFeatureFavoritesUseCase>(),
      get<SampleFeatureState>(),
    )
  }
  single<GetSampleFeatureFavoritesUseCase> {
    val store = SettingsCacheStore(
      get<Settings>(named("settings")),
      CacheKey("sampleid", null),
      getLogbook("domainSampleFeature"),
    )
    DefaultGetSampleFeatureFavoritesUseCase(store)
  }
  single<RemoveSampleFeatureFavoriteUseCase> {
    val store = SettingsCacheStore(
      get<Settings>(named("settings")),
      CacheKey("sampleid", null),
      getLogbook("domainSampleFeature"),
    )
    DefaultRemoveSampleFeatureFavoriteUseCase(
      store,
      get<GetSampleFeatureFavoritesUseCase>(),
      get<SampleFeatureState>(),
    )
  }
}
