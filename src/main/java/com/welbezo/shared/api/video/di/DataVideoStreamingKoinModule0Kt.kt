/*
 * Registers the video streaming data layer in Koin, inside a logbook module named
 * dataVideoStreaming. The three ApiClient singletons are told apart only by name qualifiers, and
 * each API implementation fetches its client by the same string. Renaming a qualifier on one side
 * therefore fails only at runtime resolution. Both configuration holders are singletons, so the
 * auth delegate and the environment actions change one shared VideoEnvironmentConfiguration
 * instance.
 */
@file:JvmName("DataVideoStreamingKoinModule0Kt")

package com.welbezo.shared.api.video.di

import com.welbezo.shared.api.video.DefaultDmaApi
import com.welbezo.shared.api.video.DefaultVideoApi
import com.welbezo.shared.api.video.DefaultVideoUATApi
import com.welbezo.shared.api.video.DmaApi
import com.welbezo.shared.api.video.VideoApi
import com.welbezo.shared.api.video.VideoGeniusApiClientProvider
import com.welbezo.shared.api.video.VideoUATApi
import com.welbezo.shared.api.video.config.VideoConfigurationAuthDelegate
import com.welbezo.shared.api.video.config.VideoEnvironmentConfigActions
import com.welbezo.shared.api.video.config.VideoEnvironmentConfiguration
import com.welbezo.shared.api.video.config.VideoLocationEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

public val dataVideoStreamingKoinModule0: Module =
  logbookModule("dataVideoStreaming") {
    // Koin singles are created lazily, so this can name a client declared further down.
    single<DmaApi> { DefaultDmaApi(get(named("video_location_api_client"))) }
    single<VideoApi> { DefaultVideoApi(get(named("video_api_client")), get()) }
    single<VideoUATApi> { DefaultVideoUATApi(get(named("video_genius_client"))) }
    single<ApiClient>(named("video_genius_client")) {
      VideoGeniusApiClientProvider(get(), get(), getLogbook("dataVideoStreaming")).provide()
    }
    // Also bound to EnvironmentConfiguration, so code that asks for that interface receives these
    // actions.
    single { VideoEnvironmentConfigActions(get()) } bind EnvironmentConfiguration::class
    single { VideoEnvironmentConfiguration() }
    single { VideoLocationEnvironmentConfiguration() }
    // Also bound to AuthenticationUpdateDelegate, so it can be found through that interface.
    single {
      VideoConfigurationAuthDelegate(get(), getLogbook("dataVideoStreaming"))
    } bind AuthenticationUpdateDelegate::class
    // Being a single, the provider builds its client once, at first resolution, and later lookups
    // share it.
    single<ApiClient>(named("video_api_client")) {
      VideoApiClientProvider(get(), get(), get(), getLogbook("dataVideoStreaming"), get()).provide()
    }
    single<ApiClient>(named("video_location_api_client")) {
      VideoLocationApiClientProvider(get(), get(), get(), getLogbook("dataVideoStreaming"), get()).provide()
    }
  }
