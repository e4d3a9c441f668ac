/*
 * Wires the deeplink feature's dependency graph into Koin under the logbook module tag
 * "featureDeeplink". A DeeplinkService, built fresh on each request, pulls in DeepLinkUseCase,
 * which chains through the analytics and betslip-handling use cases to BetslipDeepLinkRepository.
 * Every other definition is a lazily created singleton, so declaration order does not matter: Koin
 * resolves each get only when the first consumer asks. Types such as EventsDataSource,
 * AnalyticsActions and ShareableLinkDomainActions are not declared here, so they must come from
 * another loaded module, or the first resolution that needs them fails.
 */
package com.welbezo.shared.deeplink.di

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.datasource.EventsDataSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionStateRepository
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackBetSelectedAnalyticEventUseCase
import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.deeplink.BetslipDeepLinkBootstrapSuccessListener
import com.welbezo.shared.deeplink.DeeplinkService
import com.welbezo.shared.deeplink.domain.repository.DeeplinkDomainActions
import com.welbezo.shared.deeplink.repositories.BetslipDeepLinkRepository
import com.welbezo.shared.deeplink.repositories.DefaultBetslipDeepLinkRepository
import com.welbezo.shared.deeplink.usecases.CreateBetslipDeepLinkErrorUseCase
import com.welbezo.shared.deeplink.usecases.DeepLinkAnalyticsUseCase
import com.welbezo.shared.deeplink.usecases.DeepLinkUseCase
import com.welbezo.shared.deeplink.usecases.DefaultCreateBetslipDeepLinkErrorUseCase
import com.welbezo.shared.deeplink.usecases.DefaultDeepLinkAnalyticsUseCase
import com.welbezo.shared.deeplink.usecases.DefaultDeepLinkUseCase
import com.welbezo.shared.deeplink.usecases.DefaultHandleBetslipDeeplinkUseCase
import com.welbezo.shared.deeplink.usecases.DefaultHandleUriLink
import com.welbezo.shared.deeplink.usecases.HandleBetslipDeeplinkUseCase
import com.welbezo.shared.deeplink.usecases.HandleUriLink
import com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSelectionUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSportingEventDataUseCase
import org.koin.core.module.Module
import org.koin.dsl.bind

val featureDeeplinkKoinModule0: Module = logbookModule("featureDeeplink") {
    // Also registered as a BootstrapSuccessDelegate.
    single<BetslipDeepLinkBootstrapSuccessListener>(createdAtStart = false) {
        // The listener receives the same repository singleton that HandleBetslipDeeplinkUseCase
        // uses, so any state the repository holds is shared between bootstrap handling and link
        // handling.
        BetslipDeepLinkBootstrapSuccessListener(
            get<BetslipDeepLinkRepository>()
        )
    } bind BootstrapSuccessDelegate::class

    // Factory scope gives each caller a new DeeplinkService, but all four of its arguments resolve
    // to single instances, so every DeeplinkService works over the same use cases and domain
    // actions.
    factory<DeeplinkService> {
        DeeplinkService(
            get<DeepLinkUseCase>(),
            get<HandleUriLink>(),
            get<ShareableLinkDomainActions>(),
            get<DeeplinkDomainActions>(),
        )
    }

    // Created on the first request, whether that comes from the bootstrap listener or the betslip
    // use case. The eight arguments are passed by position, so their order must follow the
    // DefaultBetslipDeepLinkRepository constructor.
    single<BetslipDeepLinkRepository>(createdAtStart = false) {
        DefaultBetslipDeepLinkRepository(
            get<EventsDataSource>(),
            get<MarketUpdateSource>(),
            get<MapSelectionUseCase>(),
            get<MapMarketUseCase>(),
            get<MapSportingEventDataUseCase>(),
            get<BetslipDataSourceDomainActions>(),
            get<BetslipActionStateRepository>(),
            get<CreateBetslipDeepLinkErrorUseCase>(),
        )
    }

    // One instance serves both the repository and DeepLinkUseCase. It depends only on
    // DatadogActions, so it can be resolved without the rest of this graph.
    single<CreateBetslipDeepLinkErrorUseCase>(createdAtStart = false) {
        DefaultCreateBetslipDeepLinkErrorUseCase(
            get<DatadogActions>()
        )
    }

    single<DeepLinkAnalyticsUseCase>(createdAtStart = false) {
        DefaultDeepLinkAnalyticsUseCase(
            get<AnalyticsActions>(),
            get<TrackBetSelectedAnalyticEventUseCase>(),
        )
    }

    // The logbook is fetched with the same "featureDeeplink" string given to logbookModule above,
    // so renaming one tag without the other leaves the two out of step.
    single<DeepLinkUseCase>(createdAtStart = false) {
        DefaultDeepLinkUseCase(
            get<DeepLinkAnalyticsUseCase>(),
            get<HandleBetslipDeeplinkUseCase>(),
            get<CreateBetslipDeepLinkErrorUseCase>(),
            get<ShareableLinkDomainActions>(),
            get<DeeplinkDomainActions>(),
            getLogbook("featureDeeplink"),
        )
    }

    single<HandleBetslipDeeplinkUseCase>(createdAtStart = false) {
        DefaultHandleBetslipDeeplinkUseCase(
            get<BetslipDeepLinkRepository>()
        )
    }

    single<HandleUriLink>(createdAtStart = false) {
        DefaultHandleUriLink(
            get<ShareableLinkDomainActions>()
        )
    }
}
