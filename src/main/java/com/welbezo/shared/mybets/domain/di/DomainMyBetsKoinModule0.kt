/*
 * Wires the My Bets domain layer into Koin. Each repository, listener and use case is registered
 * once under its interface type and built from its Default implementation, whose arguments come
 * from get() lookups. Each get() resolves by the type of the constructor parameter it fills. So
 * the open, settled, combined and cashout repositories and the domain actions all share one
 * instance of each helper, such as sorting, stat tracking or subscribe-request building.
 * Declaration order inside the block does not matter, because a dependency is resolved recursively
 * when the instance needing it is built. Types not declared here, such as data sources, config,
 * market, authentication, analytics and market store, must come from other modules loaded into the
 * same container.
 */
package com.welbezo.shared.mybets.domain.di

import com.welbezo.shared.core.cashout.CashoutSuccessDelegate
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.core.wager.WagerPlacedDelegate
import com.welbezo.shared.mybets.domain.actions.AllBetsRepository
import com.welbezo.shared.mybets.domain.actions.BetRepositoryCashoutListener
import com.welbezo.shared.mybets.domain.actions.BetsRepository
import com.welbezo.shared.mybets.domain.actions.CashoutDataRepository
import com.welbezo.shared.mybets.domain.actions.DefaultAllBetsRepository
import com.welbezo.shared.mybets.domain.actions.DefaultBetsRepository
import com.welbezo.shared.mybets.domain.actions.DefaultCashoutDataRepository
import com.welbezo.shared.mybets.domain.actions.DefaultMyBetsDomainActions
import com.welbezo.shared.mybets.domain.actions.DefaultOpenBetsRepository
import com.welbezo.shared.mybets.domain.actions.DefaultSettledBetsRepository
import com.welbezo.shared.mybets.domain.actions.MyBetsDomainActions
import com.welbezo.shared.mybets.domain.actions.OpenBetsRepository
import com.welbezo.shared.mybets.domain.actions.RefreshMyBetsListener
import com.welbezo.shared.mybets.domain.actions.SettledBetsRepository
import com.welbezo.shared.mybets.domain.usecase.CashoutErrorNotificationDescriptionUseCase
import com.welbezo.shared.mybets.domain.usecase.DefaultCashoutErrorNotificationDescriptionUseCase
import com.welbezo.shared.mybets.domain.usecase.DefaultGetProgressBarTrackerDataUseCase
import com.welbezo.shared.mybets.domain.usecase.DefaultIsRecentEventUseCase
import com.welbezo.shared.mybets.domain.usecase.DefaultIsValidMarketTypeSportingEventDataUseCase
import com.welbezo.shared.mybets.domain.usecase.DefaultMakeMarketBetsFlowUseCase
import com.welbezo.shared.mybets.domain.usecase.DefaultMakeMyBetsSubscribeRequestUseCase
import com.welbezo.shared.mybets.domain.usecase.DefaultMapMyBetsSportingEventDataUseCase
import com.welbezo.shared.mybets.domain.usecase.DefaultProcessSettledBetsPaginationResultUseCase
import com.welbezo.shared.mybets.domain.usecase.DefaultShowCashoutUseCase
import com.welbezo.shared.mybets.domain.usecase.DefaultSortMyBetsUseCase
import com.welbezo.shared.mybets.domain.usecase.DefaultTrackBetCardExpandedUseCase
import com.welbezo.shared.mybets.domain.usecase.DefaultTrackCashOutCanceledUseCase
import com.welbezo.shared.mybets.domain.usecase.DefaultTrackCashOutCompletedUseCase
import com.welbezo.shared.mybets.domain.usecase.DefaultTrackCashOutInitiatedUseCase
import com.welbezo.shared.mybets.domain.usecase.DefaultTrackMyCashoutConfirmedUseCase
import com.welbezo.shared.mybets.domain.usecase.DefaultTrySetStatTrackerUseCase
import com.welbezo.shared.mybets.domain.usecase.DefaultValidateBetForEventMetadataUseCase
import com.welbezo.shared.mybets.domain.usecase.GetProgressBarTrackerDataUseCase
import com.welbezo.shared.mybets.domain.usecase.IsRecentEventUseCase
import com.welbezo.shared.mybets.domain.usecase.IsValidMarketTypeSportingEventDataUseCase
import com.welbezo.shared.mybets.domain.usecase.MakeMarketBetsFlowUseCase
import com.welbezo.shared.mybets.domain.usecase.MakeMyBetsSubscribeRequestUseCase
import com.welbezo.shared.mybets.domain.usecase.MapMyBetsSportingEventDataUseCase
import com.welbezo.shared.mybets.domain.usecase.ProcessSettledBetsPaginationResultUseCase
import com.welbezo.shared.mybets.domain.usecase.ShowCashoutUseCase
import com.welbezo.shared.mybets.domain.usecase.SortMyBetsUseCase
import com.welbezo.shared.mybets.domain.usecase.TrackBetCardExpandedUseCase
import com.welbezo.shared.mybets.domain.usecase.TrackCashOutInitiatedUseCase
import com.welbezo.shared.mybets.domain.usecase.TrackMyCashoutCanceledUseCase
import com.welbezo.shared.mybets.domain.usecase.TrackMyCashoutCompletedUseCase
import com.welbezo.shared.mybets.domain.usecase.TrackMyCashoutConfirmedUseCase
import com.welbezo.shared.mybets.domain.usecase.TrySetStatTrackerUseCase
import com.welbezo.shared.mybets.domain.usecase.ValidateBetForEventMetadataUseCase
import org.koin.dsl.bind

/**
 * The same "domainMyBets" string is passed to getLogbook for the cashout repository; change both
 * together if the name changes.
 */
val domainMyBetsKoinModule0 = logbookModule(
    moduleName = "domainMyBets"
) {

    // Registered only under OpenBetsRepository, so a lookup for DefaultOpenBetsRepository itself
    // finds no definition; consumers must ask for the interface.
    single<OpenBetsRepository> {

        // Named arguments must match the constructor's parameter names, so renaming a constructor
        // parameter breaks this call at compile time rather than at runtime.
        DefaultOpenBetsRepository(
            dataSource = get(),
            fanCashRepository = get(),
            marketDomainActions = get(),
            statsDomainActions = get(),
            trySetStatTrackerUseCase = get(),
            sortMyBetsUseCase = get(),
            configDomainActions = get(),
            dataSocketDomainActions = get(),
            authenticationDomainActions = get()
        )
    }

    single<SettledBetsRepository> {

        DefaultSettledBetsRepository(
            dataSource = get(),
            fanCashRepository = get(),
            processSettledBetsPaginationResultUseCase = get(),
            configDomainActions = get(),
            authenticationDomainActions = get()
        )
    }

    // Shares the single TrySetStatTrackerUseCase and SortMyBetsUseCase instances with the open
    // bets repository, so both repositories sort and attach trackers with identical rules.
    single<BetsRepository> {

        // The parameter is named mapMyBetsSportingEventData without the UseCase suffix, and that
        // name must stay as written to match the constructor.
        DefaultBetsRepository(
            dataSource = get(),
            fanCashRepository = get(),
            marketDomainActions = get(),
            authenticationDomainActions = get(),
            makeMyBetsSubscribeRequestUseCase = get(),
            mapMyBetsSportingEventData = get(),
            stateConfigDomainActions = get(),
            featureConfigDomainActions = get(),
            dataSocketDomainActions = get(),
            statsDomainActions = get(),
            trySetStatTrackerUseCase = get(),
            sortMyBetsUseCase = get()
        )
    }

    // The bind adds CashoutSuccessDelegate as a second type for this same singleton, so a lookup
    // for either type returns one shared object holding the bets, open and settled repositories.
    single<BetRepositoryCashoutListener> {

        BetRepositoryCashoutListener(
            betsRepository = get(),
            openBetsRepository = get(),
            settledBetsRepository = get(),
            configDomainActions = get()
        )
    } bind CashoutSuccessDelegate::class

    // Bound to WagerPlacedDelegate the same way, so code resolving that delegate reaches this
    // listener and, through it, the bets and open bets repositories.
    single<RefreshMyBetsListener> {

        RefreshMyBetsListener(
            betsRepository = get(),
            openBetsRepository = get(),
            configDomainActions = get()
        )
    } bind WagerPlacedDelegate::class

    // Has the most dependencies here, including all four cashout tracking use cases and two
    // repositories. None of those may in turn require CashoutDataRepository, or resolution would
    // recurse without end.
    single<CashoutDataRepository> {

        // cashoutSuccessListener is resolved by its parameter type, which must have a definition
        // somewhere in the container, either here through a bind or in another module.
        DefaultCashoutDataRepository(
            dataSource = get(),
            marketDomainActions = get(),
            logbook = getLogbook("domainMyBets"),
            configDomainActions = get(),
            notificationServiceDomainActions = get(),
            cashoutErrorNotificationDescriptionUseCase = get(),
            cashoutSuccessListener = get(),
            trackCashoutInitiatedUseCase = get(),
            trackCashoutCanceledUseCase = get(),
            trackCashoutConfirmedUseCase = get(),
            trackCashoutCompletedUseCase = get(),
            betsRepository = get(),
            openBetsRepository = get()
        )
    }

    // Combines the open and settled repository singletons, so it works on the same instances the
    // listeners and domain actions use.
    single<AllBetsRepository> {

        DefaultAllBetsRepository(
            dataSource = get(),
            openBetsRepository = get(),
            settledBetsRepository = get()
        )
    }

    // The four cashout tracking use cases each take analytics actions and the market store. Only
    // the initiated variant adds a further dependency, on the progress bar tracker data use case.
    single<TrackMyCashoutConfirmedUseCase> {

        DefaultTrackMyCashoutConfirmedUseCase(
            analyticsActions = get(),
            marketStore = get()
        )
    }

    // The registered interface and the implementation class are spelled differently, and both
    // names must be kept exactly as written for the imports to resolve.
    single<TrackMyCashoutCanceledUseCase> {

        DefaultTrackCashOutCanceledUseCase(
            analyticsActions = get(),
            marketStore = get()
        )
    }

    single<TrackMyCashoutCompletedUseCase> {

        DefaultTrackCashOutCompletedUseCase(
            analyticsActions = get(),
            marketStore = get()
        )
    }

    single<TrackCashOutInitiatedUseCase> {

        DefaultTrackCashOutInitiatedUseCase(
            analyticsActions = get(),
            marketStore = get(),
            getProgressBarTrackerDataUseCase = get()
        )
    }

    single<GetProgressBarTrackerDataUseCase> {

        DefaultGetProgressBarTrackerDataUseCase(
            featureConfigDomainActions = get(),
            marketStore = get()
        )
    }

    // Depends on CashoutDataRepository, which is safe only while that repository does not depend
    // back on this use case.
    single<TrackBetCardExpandedUseCase> {

        DefaultTrackBetCardExpandedUseCase(
            analyticsActions = get(),
            betsRepository = get(),
            cashoutDataRepository = get(),
            marketStore = get()
        )
    }

    // Has no constructor arguments, so building it never triggers further lookups.
    single<CashoutErrorNotificationDescriptionUseCase> {

        DefaultCashoutErrorNotificationDescriptionUseCase()
    }

    // Sits at the top of the graph. Resolving it builds every repository and, through
    // TrackBetCardExpandedUseCase, the cashout repository and its tracking use cases, if they do
    // not already exist.
    single<MyBetsDomainActions> {

        DefaultMyBetsDomainActions(
            betsRepository = get(),
            openBetsRepository = get(),
            settledBetsRepository = get(),
            cashoutDataRepository = get(),
            trackBetCardExpandedUseCase = get(),
            allBetsRepository = get(),
            fanCashRepository = get(),
            marketDomainActions = get(),
            configDomainActions = get()
        )
    }

    single<TrySetStatTrackerUseCase> {

        DefaultTrySetStatTrackerUseCase(
            featureConfigDomainActions = get(),
            dataSocketDomainActions = get()
        )
    }

    single<ShowCashoutUseCase> {

        DefaultShowCashoutUseCase(
            featureConfigDomainActions = get()
        )
    }

    // Forms a chain with the next two definitions: this use case needs the validator, and the
    // validator needs the recent-event and market-type checks.
    single<MakeMyBetsSubscribeRequestUseCase> {

        DefaultMakeMyBetsSubscribeRequestUseCase(
            validateBetForEventMetadataUseCase = get(),
            featureConfigDomainActions = get()
        )
    }

    single<ValidateBetForEventMetadataUseCase> {

        DefaultValidateBetForEventMetadataUseCase(
            isRecentEventUseCase = get(),
            isValidMarketTypeSportingEventDataUseCase = get()
        )
    }

    // The recent-event check and the two definitions after it take no arguments, so they end the
    // lookup chain.
    single<IsRecentEventUseCase> {

        DefaultIsRecentEventUseCase()
    }

    single<IsValidMarketTypeSportingEventDataUseCase> {

        DefaultIsValidMarketTypeSportingEventDataUseCase()
    }

    single<MapMyBetsSportingEventDataUseCase> {

        DefaultMapMyBetsSportingEventDataUseCase()
    }

    // Reuses the same subscribe-request and mapping singletons as BetsRepository, so both build
    // requests and map event data in the same way.
    single<MakeMarketBetsFlowUseCase> {

        DefaultMakeMarketBetsFlowUseCase(
            marketDomainActions = get(),
            makeMyBetsSubscribeRequestUseCase = get(),
            mapMyBetsSportingEventData = get()
        )
    }

    // Only configuration is injected, so the sorting rules come from configuration values plus the
    // sort logic itself.
    single<SortMyBetsUseCase> {

        DefaultSortMyBetsUseCase(
            configDomainActions = get()
        )
    }

    // Only state config is injected. The settled bets repository is its sole consumer in this
    // module.
    single<ProcessSettledBetsPaginationResultUseCase> {

        DefaultProcessSettledBetsPaginationResultUseCase(
            stateConfigDomainActions = get()
        )
    }
}
