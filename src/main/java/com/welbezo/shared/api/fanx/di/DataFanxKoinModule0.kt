/*
 * Registers the FanX and Fanatics API layer in a Koin module under the "dataFanx" logbook name.
 * Each API singleton gets its ApiClient by a string qualifier, and both clients come from provider
 * classes. Those providers read the shared FanXEnvironmentConfiguration singleton for their base
 * URL.
 */
package com.welbezo.shared.api.fanx.di

import com.welbezo.shared.api.fanx.DefaultFanaticsApi
import com.welbezo.shared.api.fanx.DefaultFanxApi
import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.api.fanx.FanaticsApi
import com.welbezo.shared.api.fanx.config.FanXConfigurationAuthDelegate
import com.welbezo.shared.api.fanx.config.FanXEnvironmentConfigActions
import com.welbezo.shared.api.fanx.config.FanXEnvironmentConfiguration
import com.welbezo.shared.api.fanx.config.FanaticsConfigStateConfigUpdate
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.core.stateconfig.StateConfigUpdatedDelegate
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

val dataFanxKoinModule0: Module = logbookModule("dataFanx") {
    // This qualifier must match the string on the client definition below exactly. Koin only
    // resolves it when this singleton is first requested, so a mismatch surfaces at that point
    // rather than at module load.
    single<FanXApi> { DefaultFanxApi(get(named("FANX-API-CLIENT"))) }
    single<FanaticsApi> { DefaultFanaticsApi(get(named("FANATICS-API-CLIENT")), get()) }
    
    // The bind makes this same single instance available to anything that asks for
    // EnvironmentConfiguration.
    single {
        FanXEnvironmentConfigActions(get())
    } bind EnvironmentConfiguration::class
    
    // There is one instance, and the providers below hold it through get(), so both clients see
    // any change to its environment.
    single { FanXEnvironmentConfiguration() }
    
    // Bound as AuthenticationUpdateDelegate so authentication-change callers receive this
    // instance.
    single {
        FanXConfigurationAuthDelegate(
            configActions = get(),
            logbook = getLogbook("dataFanx"),
        )
    } bind AuthenticationUpdateDelegate::class
    
    // Bound as StateConfigUpdatedDelegate so state-config update callers receive this instance.
    single {
        FanaticsConfigStateConfigUpdate(
            config = get(),
            logbook = getLogbook("dataFanx"),
        )
    } bind StateConfigUpdatedDelegate::class
    
    // Both client definitions resolve the same dependencies and differ only in qualifier and
    // provider class.
    single<ApiClient>(named("FANX-API-CLIENT")) {
        FanXApiClientProvider(
            clientProvider = get(),
            config = get(),
            appConfig = get(),
            getDefaultRequestBuilder = get(),
            logbook = getLogbook("dataFanx"),
        ).provide()
    }
    
    single<ApiClient>(named("FANATICS-API-CLIENT")) {
        FanaticsApiClientProvider(
            clientProvider = get(),
            config = get(),
            appConfig = get(),
            defaultRequestBuilder = get(),
            logbook = getLogbook("dataFanx"),
        ).provide()
    }
}
