/*
 * Registers the API layer's Koin singletons: a default header-data binding, a request-builder
 * provider built from header data, and an HTTP client provider.
 */
package com.welbezo.shared.core.di

import com.welbezo.shared.core.api.DefaultGetRequestBuilderProvider
import com.welbezo.shared.core.api.DefaultHttpClientProvider
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.GetHeaderData
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.api.NullGetHeaderData
import com.welbezo.shared.core.logging.LogLevelStore
import com.welbezo.shared.core.network.NetworkChangeNotifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val coreApiKoinModule0 = module {
    single<GetHeaderData> { NullGetHeaderData() }

    single<GetDefaultRequestBuilder> {
        // Koin matches qualifiers exactly, so this needs a GetHeaderData registered under this
        // name; the unqualified NullGetHeaderData above will not satisfy it.
        DefaultGetRequestBuilderProvider(get<GetHeaderData>(named("DEFAULT_HEADER_DATA_PROVIDER")))
    }

    single<HttpClientProvider> { DefaultHttpClientProvider(get<LogLevelStore>(), get<NetworkChangeNotifier>()) }
}
