/*
 * Registers the CAT singletons with Koin. One shared CatEnvironmentConfiguration is written by the
 * config actions and the auth delegate and read by the ApiClient, which DefaultCatApi wraps.
 */
package com.welbezo.shared.api.cat.di

import com.welbezo.shared.api.cat.CatApi
import com.welbezo.shared.api.cat.DefaultCatApi
import com.welbezo.shared.api.cat.config.CatConfigurationAuthDelegate
import com.welbezo.shared.api.cat.config.CatEnvironmentConfigActions
import com.welbezo.shared.api.cat.config.CatEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

public val dataCatKoinModule0: Module = logbookModule("dataCat") {
    single<CatApi> {
        DefaultCatApi(get<ApiClient>(named("CAT-API-CLIENT")))
    }
    // Also bound as EnvironmentConfiguration, so code that resolves that interface reaches CAT's
    // environment switching.
    single<CatEnvironmentConfigActions> {
        CatEnvironmentConfigActions(get<CatEnvironmentConfiguration>())
    } bind EnvironmentConfiguration::class
    single<CatEnvironmentConfiguration> {
        CatEnvironmentConfiguration()
    }
    // Also resolvable as AuthenticationUpdateDelegate, and it writes into the same configuration
    // singleton.
    single<CatConfigurationAuthDelegate> {
        CatConfigurationAuthDelegate(get<CatEnvironmentConfiguration>(), getLogbook("dataCat"))
    } bind AuthenticationUpdateDelegate::class
    // The named qualifier keeps this client apart from other ApiClient definitions, and the four
    // plain get() calls resolve the provider's first four parameters by type.
    single<ApiClient>(named("CAT-API-CLIENT")) {
        CatApiClientProvider(
            get(),
            get(),
            get(),
            get(),
            getLogbook("dataCat")
        ).provide()
    }
}
