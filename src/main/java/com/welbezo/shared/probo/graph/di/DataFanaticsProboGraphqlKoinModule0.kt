/*
 * Koin module that wires the probo GraphQL data layer as singletons under the module name
 * dataFanaticsProboGraphql. One FanaticsProboConfiguration instance is created, and
 * FanaticsProboConfigActions writes to it, so any component resolving that type sees the same
 * environment and token. The graph client is built once by its provider and registered under a
 * name, and the API interaction resolves it by that same name.
 */
package com.welbezo.shared.probo.graph.di

import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.graphql.GraphClient
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.probo.graph.FanaticsProboProxyGraphClientProvider
import com.welbezo.shared.probo.graph.FanaticsProboProxyGraphInteraction
import com.welbezo.shared.probo.graph.FanaticsProboProxyGraphQlApi
import com.welbezo.shared.probo.graph.ProboConfigurationAuthDelegate
import com.welbezo.shared.probo.graph.config.FanaticsProboConfigActions
import com.welbezo.shared.probo.graph.config.FanaticsProboConfiguration
import com.russhwolf.settings.Settings
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds

public val dataFanaticsProboGraphqlKoinModule0: Module =
    logbookModule(
        moduleName = "dataFanaticsProboGraphql",
    ) {
        // The binds clause makes this instance resolvable as AuthenticationUpdateDelegate as well
        // as its own type.
        single {
            ProboConfigurationAuthDelegate(get())
        } binds arrayOf(
            AuthenticationUpdateDelegate::class,
        )

        single {
            FanaticsProboConfiguration()
        }

        // Registered under a name, so the API definition below must request this exact qualifier
        // to receive this client.
        single<GraphClient>(
            qualifier = named("fanatics-probo-graph-client"),
        ) {
            // provide() runs only once, on first resolution, because this is a single definition.
            // Its cache is backed by the Settings registered under the "settings" qualifier, with
            // the cache key named fanx_id.
            FanaticsProboProxyGraphClientProvider(
                config = get(),
                logbook = getLogbook(
                    moduleName = "dataFanaticsProboGraphql",
                ),
                defaultHeaderProvider = get(),
                cache = SettingsCacheStore(
                    settings = get<Settings>(
                        qualifier = named("settings"),
                    ),
                    cacheKey = CacheKey("fanx_id", null),
                    logbook = getLogbook(
                        moduleName = "dataFanaticsProboGraphql",
                    ),
                ),
            ).provide()
        }

        single<FanaticsProboProxyGraphQlApi> {
            FanaticsProboProxyGraphInteraction(
                client = get(
                    qualifier = named("fanatics-probo-graph-client"),
                ),
            )
        }

        // The binds clause also exposes this instance as EnvironmentConfiguration, so code that
        // resolves that interface can update the probo environment.
        single {
            FanaticsProboConfigActions(
                config = get(),
            )
        } binds arrayOf(
            EnvironmentConfiguration::class,
        )
    }
