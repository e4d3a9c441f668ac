/*
 * Registers the DSEA API, its shared configuration and the delegates that update it, and builds
 * the named ApiClient the API uses. One FanaticsDseaEnvironmentConfiguration singleton is injected
 * into the config actions, the auth delegate and the client provider, so environment and token
 * changes all land in the same object.
 */
package com.welbezo.shared.api.fanatics.dsea.di

import com.welbezo.shared.api.fanatics.dsea.DefaultFanaticsDseaApi
import com.welbezo.shared.api.fanatics.dsea.FanaticsDseaApi
import com.welbezo.shared.api.fanatics.dsea.config.DSEA_API_CLIENT
import com.welbezo.shared.api.fanatics.dsea.config.FanaticsDseaConfigActions
import com.welbezo.shared.api.fanatics.dsea.config.FanaticsDseaConfigurationAuthDelegate
import com.welbezo.shared.api.fanatics.dsea.config.FanaticsDseaEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.qualifier.named
import org.koin.dsl.bind

val dataFanaticsDsKoinModule0 =
    logbookModule("dataFanaticsDs") {
        // Takes the client by the DSEA_API_CLIENT qualifier, because an unqualified get() would
        // not resolve that named definition.
        single<FanaticsDseaApi> { DefaultFanaticsDseaApi(get(named(DSEA_API_CLIENT))) }

        // bind also exposes this singleton as EnvironmentConfiguration.
        single<FanaticsDseaConfigActions> { FanaticsDseaConfigActions(get()) } bind EnvironmentConfiguration::class
        // Declared after its users; Koin builds singles on first request, so the order here
        // doesn't matter.
        single { FanaticsDseaEnvironmentConfiguration() }
        single<FanaticsDseaConfigurationAuthDelegate> { FanaticsDseaConfigurationAuthDelegate(get()) } bind AuthenticationUpdateDelegate::class

        single<ApiClient>(named(DSEA_API_CLIENT)) { FanaticsDseaApiClientProvider(get(), get(), get(), get(), getLogbook("dataFanaticsDs")).provide() }
    }
