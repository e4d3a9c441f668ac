/*
 * Wires the search feature into Koin: the API, its named HTTP client, environment switching and
 * channel updates. One SearchEnvironmentConfiguration singleton is shared by the config actions,
 * the client provider and the state-config delegate. Because of this, environment and channel
 * changes made through those objects reach requests sent by the same client.
 */
package com.welbezo.shared.api.search.di

import com.welbezo.shared.api.search.DefaultSearchApi
import com.welbezo.shared.api.search.SEARCH_API_CLIENT
import com.welbezo.shared.api.search.SearchApi
import com.welbezo.shared.api.search.config.SearchEnvironmentConfigActions
import com.welbezo.shared.api.search.config.SearchEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.core.stateconfig.StateConfigUpdatedDelegate
import org.koin.core.qualifier.named
import org.koin.dsl.bind

val dataSearchKoinModule0 = logbookModule("dataSearch") {
    // Takes the client registered under SEARCH_API_CLIENT, not an unqualified ApiClient.
    single<SearchApi> { DefaultSearchApi(get<ApiClient>(named(SEARCH_API_CLIENT))) }

    // Also bound as EnvironmentConfiguration, so code asking for that interface can switch the
    // search environment.
    single<SearchEnvironmentConfigActions> { SearchEnvironmentConfigActions(get()) }
        .bind<EnvironmentConfiguration>()
    single<SearchEnvironmentConfiguration> { SearchEnvironmentConfiguration() }

    // provide() runs once, when the singleton is first resolved. The returned client reads base
    // URL and channel through lambdas instead of copying them.
    single<ApiClient>(named(SEARCH_API_CLIENT)) { SearchApiClientProvider(
        get<HttpClientProvider>(),
        get<SearchEnvironmentConfiguration>(),
        get(),
        getLogbook("dataSearch"),
        get()
    ).provide() }

    single<SearchConfigStateConfigUpdate> { SearchConfigStateConfigUpdate(get(), getLogbook("dataSearch")) }.bind<StateConfigUpdatedDelegate>()
}
