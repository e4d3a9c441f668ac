/*
 * Wires the sportsbook request-building pieces into Koin as singletons: header data, GraphQL
 * headers, socket headers, a config update delegate and an auth update delegate. Three providers
 * take FeatureConfigDomainActions from the container, and the config delegate takes
 * GetDefaultRequestBuilder. Both must therefore be defined in some loaded module before these
 * singles are first resolved. The auth delegate looks up header data by the same qualifier string
 * used at registration, so the two names must match exactly.
 */
@file:JvmName("BrokerSportsbookRequestbuilderKoinModuleKt")

package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.appevents.domain.usecase.RequestBuilderConfigUpdateDelegate
import com.welbezo.shared.broker.sportsbook.requestbuilder.DefaultGetHeaderDataProvider
import com.welbezo.shared.broker.sportsbook.requestbuilder.DefaultGraphHeaderProvider
import com.welbezo.shared.broker.sportsbook.requestbuilder.DefaultRequestBuilderConfigUpdateDelegate
import com.welbezo.shared.broker.sportsbook.requestbuilder.DefaultSocketHeaderProvider
import com.welbezo.shared.broker.sportsbook.requestbuilder.RequestBuildAuthUpdateDelegate
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.GetHeaderData
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.graphql.GraphHeaderProvider
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.socket.SocketHeaderProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * The label given here is the same literal passed to getLogbook inside the auth delegate
 * definition.
 */
val brokerSportsbookRequestbuilderKoinModule: Module = logbookModule("brokerSportsbook - Requestbuilder") {
    // Header data is registered under a qualifier and resolved by the auth update delegate below
    single<GetHeaderData>(named("DEFAULT_HEADER_DATA_PROVIDER")) {
        DefaultGetHeaderDataProvider(get<FeatureConfigDomainActions>())
    }

    single<GraphHeaderProvider> { DefaultGraphHeaderProvider(get<FeatureConfigDomainActions>()) }

    single<RequestBuilderConfigUpdateDelegate> {
        DefaultRequestBuilderConfigUpdateDelegate(get<GetDefaultRequestBuilder>())
    }

    single<SocketHeaderProvider> { DefaultSocketHeaderProvider(get<FeatureConfigDomainActions>()) }

    // Because of bind, resolving AuthenticationUpdateDelegate returns this same single instance
    // rather than a separate one.
    single<RequestBuildAuthUpdateDelegate> {
        RequestBuildAuthUpdateDelegate(
            get<GetHeaderData>(named("DEFAULT_HEADER_DATA_PROVIDER")),
            getLogbook("brokerSportsbook - Requestbuilder")
        )
    } bind AuthenticationUpdateDelegate::class
}
