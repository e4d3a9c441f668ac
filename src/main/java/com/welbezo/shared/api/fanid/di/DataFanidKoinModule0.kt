/*
 * Wires the dataFanid Koin module. One configuration object is shared by the actions, which write
 * it, and by the named API client, which reads it. DefaultFanIdApi is built on that named client.
 */
package com.welbezo.shared.api.fanid.di

import com.welbezo.shared.api.fanid.DefaultFanIdApi
import com.welbezo.shared.api.fanid.FanIdApi
import com.welbezo.shared.api.fanid.config.FanIdEnvironmentConfigActions
import com.welbezo.shared.api.fanid.config.FanIdEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

val dataFanidKoinModule0: Module = logbookModule("dataFanid") {
	single<FanIdApi> {
		DefaultFanIdApi(
			get(named("FANID-API-CLIENT")),
			get()
		)
	}
	// Also bound as EnvironmentConfiguration, so a generic environment switch changes this API's
	// host.
	single { FanIdEnvironmentConfigActions(get()) } bind EnvironmentConfiguration::class
	// Single, so writers and the client provider see the same instance.
	single { FanIdEnvironmentConfiguration() }
	// The qualifier keeps DefaultFanIdApi's first argument on this client rather than any other
	// ApiClient.
	single<ApiClient>(named("FANID-API-CLIENT")) {
		FanIdApiClientProvider(
			get(),
			get(),
			get(),
			get(),
			getLogbook("dataFanid")
		).provide()
	}
}
