/*
 * Builds the Koin module that wires the location domain: domainLocationKoinModule0 wraps
 * defineModule in a logbook module, and defineModule registers each definition as a single whose
 * lambda passes its Scope and ParametersHolder to a matching top-level provide function. Each
 * provide function picks the concrete class and fills its constructor with scope.get(), so
 * dependencies are resolved by the declared parameter type when the single is first requested, not
 * when the module loads. Because every definition is a single, all constructor parameters that
 * resolve to the same type get the one cached instance. Four definitions also bind a second type,
 * so lookups of that type reach the same instance.
 */
package com.welbezo.shared.location.di

import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.bootstrap.BootstrapDelegate
import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate
import com.welbezo.shared.location.FanaticsGeoLocationDomainProvider
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.location.domain.AdjustCheckIntervalWithBufferUseCase
import com.welbezo.shared.location.domain.DecodeGeoLocationDataUseCase
import com.welbezo.shared.location.domain.DefaultAdjustCheckIntervalWithBufferUseCase
import com.welbezo.shared.location.domain.DefaultDecodeGeoLocationDataUseCase
import com.welbezo.shared.location.domain.DefaultGeoActionsRepository
import com.welbezo.shared.location.domain.DefaultGeoLocationDomainActions
import com.welbezo.shared.location.domain.DefaultGetGeoStateInformationFlowUseCase
import com.welbezo.shared.location.domain.DefaultObtainVelveTecLicenseForStateUseCase
import com.welbezo.shared.location.domain.DefaultRequestSimpleStateCodeUseCase
import com.welbezo.shared.location.domain.DefaultRequestVelveTecPacketUseCase
import com.welbezo.shared.location.domain.DefaultRetrieveVerifiedGeoLocationUpdatesUseCase
import com.welbezo.shared.location.domain.GeoActionsRepository
import com.welbezo.shared.location.domain.GeoLocationDomainActions
import com.welbezo.shared.location.domain.GetGeoStateInformationFlowUseCase
import com.welbezo.shared.location.domain.ObtainVelveTecLicenseForStateUseCase
import com.welbezo.shared.location.domain.RequestSimpleStateCodeUseCase
import com.welbezo.shared.location.domain.RequestVelveTecPacketUseCase
import com.welbezo.shared.location.domain.RetrieveVerifiedGeoLocationUpdatesUseCase
import com.welbezo.shared.location.domain.error.GeoLocationErrorLogging
import com.welbezo.shared.location.domain.mock.GeoPacketMocking
import com.welbezo.shared.location.domain.mock.LoadMockedPackets
import com.welbezo.shared.location.domain.mock.MockedGeoPacketHandler
import com.welbezo.shared.location.domain.repository.BlackBoxRepository
import com.welbezo.shared.location.domain.repository.DefaultBlackBoxRepository
import com.welbezo.shared.location.domain.repository.DefaultGeoRetryCountRepository
import com.welbezo.shared.location.domain.repository.DefaultGeoTermsRepository
import com.welbezo.shared.location.domain.repository.GeoErrorRetryAuthListener
import com.welbezo.shared.location.domain.repository.GeoErrorRetryBootstrapListener
import com.welbezo.shared.location.domain.repository.GeoRetryCountRepository
import com.welbezo.shared.location.domain.repository.GeoTermsRepository
import com.welbezo.shared.location.domain.statechange.DefaultGeoStateChangeRepository
import com.welbezo.shared.location.domain.statechange.GeoStateChangeRepository
import com.welbezo.shared.location.domain.usecase.DefaultFanaticsGeoMapErrorsUseCase
import com.welbezo.shared.location.domain.usecase.DefaultInitializeFanaticsGeoTrackerUseCase
import com.welbezo.shared.location.domain.usecase.DefaultRetrieveGeoLocationUpdateUseCase
import com.welbezo.shared.location.domain.usecase.DefaultVelveTecErrorConfigSelectionUseCase
import com.welbezo.shared.location.domain.usecase.DefaultVelveTecErrorScreenCloseTappedUseCase
import com.welbezo.shared.location.domain.usecase.DefaultVelveTecErrorScreenContactSupportTappedUseCase
import com.welbezo.shared.location.domain.usecase.DefaultVelveTecErrorScreenDisplayedUseCase
import com.welbezo.shared.location.domain.usecase.DefaultVelveTecErrorScreenRetryTappedUseCase
import com.welbezo.shared.location.domain.usecase.DefaultVelveTecErrorScreenSettingsTappedUseCase
import com.welbezo.shared.location.domain.usecase.DefaultVelveTecMapErrorsWithConfigUseCase
import com.welbezo.shared.location.domain.usecase.FanaticsGeoMapErrorsUseCase
import com.welbezo.shared.location.domain.usecase.FanaticsGetLocationInformationFlowUseCase
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorScreenHandlerFactory
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorV2ScreenHandlerFactory
import com.welbezo.shared.location.domain.usecase.InitializeFanaticsGeoTrackerUseCase
import com.welbezo.shared.location.domain.usecase.RetrieveGeoLocationUpdatesUseCase
import com.welbezo.shared.location.domain.usecase.VelveTecErrorConfigSelectionUseCase
import com.welbezo.shared.location.domain.usecase.VelveTecErrorScreenCloseTappedUseCase
import com.welbezo.shared.location.domain.usecase.VelveTecErrorScreenContactSupportTappedUseCase
import com.welbezo.shared.location.domain.usecase.VelveTecErrorScreenDisplayedUseCase
import com.welbezo.shared.location.domain.usecase.VelveTecErrorScreenRetryTappedUseCase
import com.welbezo.shared.location.domain.usecase.VelveTecErrorScreenSettingsTappedUseCase
import com.welbezo.shared.location.domain.usecase.VelveTecMapErrorsWithConfigUseCase
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * The location domain's repositories, use cases and geo error handlers, each a single.
 */
val domainLocationKoinModule0: Module = logbookModule(LOGBOOK_NAME) { defineModule(this) }

/**
 * Used both by logbookModule above and by every scope.getLogbook call below, so the module and the
 * logbooks its providers fetch always share one name.
 */
private const val LOGBOOK_NAME = "domainLocation"

/**
 * It is public and takes the Module as an argument, so it can add these definitions to any module,
 * and apply returns that same module. Every single here is lazy: a missing dependency shows up
 * only when a definition that needs it is first resolved, as an exception thrown from scope.get,
 * not when this function runs.
 */
fun defineModule(module: Module): Module = module.apply {
    single<AdjustCheckIntervalWithBufferUseCase> { provideAdjustCheckIntervalWithBufferUseCase(this, it) }
    single<BlackBoxRepository> { provideBlackBoxRepository(this, it) }
    single<DecodeGeoLocationDataUseCase> { provideDecodeGeoLocationDataUseCase(this, it) }
    // This definition is keyed by its concrete class and bound to
    // GetGeoStateInformationFlowUseCase, so asking for either type yields the same instance. The
    // other definitions are keyed only by their interface, so their Default classes cannot be
    // requested directly.
    single<DefaultGetGeoStateInformationFlowUseCase> { provideDefaultGetGeoStateInformationFlowUseCase(this, it) } bind GetGeoStateInformationFlowUseCase::class
    single<FanaticsGeoMapErrorsUseCase> { provideFanaticsGeoMapErrorsUseCase(this, it) }
    single<FanaticsGetLocationInformationFlowUseCase> { provideFanaticsGetLocationInformationFlowUseCase(this, it) }
    single<GeoActionsRepository> { provideGeoActionsRepository(this, it) }
    // The bind also makes this listener resolvable as AuthenticationUpdateDelegate, including in
    // getAll lists of that type, without creating a second instance.
    single<GeoErrorRetryAuthListener> { provideGeoErrorRetryAuthListener(this, it) } bind AuthenticationUpdateDelegate::class
    // Same pattern for BootstrapSuccessDelegate: one instance answers for both the listener type
    // and the delegate type.
    single<GeoErrorRetryBootstrapListener> { provideGeoErrorRetryBootstrapListener(this, it) } bind BootstrapSuccessDelegate::class
    single<GeoLocationDomainActions> { provideGeoLocationDomainActions(this, it) }
    single<GeoLocationErrorLogging> { provideGeoLocationErrorLogging(this, it) }
    single<GeoLocationErrorScreenHandlerFactory> { provideGeoLocationErrorScreenHandlerFactory(this, it) }
    single<GeoLocationErrorV2ScreenHandlerFactory> { provideGeoLocationErrorV2ScreenHandlerFactory(this, it) }
    single<GeoPacketMocking> { provideGeoPacketMocking(this, it) }
    single<GeoRetryCountRepository> { provideGeoRetryCountRepository(this, it) }
    single<GeoStateLocationRepository> { provideGeoStateLocationRepository(this, it) }
    single<GeoStateChangeRepository> { provideGeoStateChangeRepository(this, it) }
    single<GeoTermsRepository> { provideGeoTermsRepository(this, it) }
    single<InitializeFanaticsGeoTrackerUseCase> { provideInitializeFanaticsGeoTrackerUseCase(this, it) }
    // Bound to BootstrapDelegate, so a single or getAll lookup of that type returns this same
    // loader instance rather than a new one.
    single<LoadMockedPackets> { provideLoadMockedPackets(this, it) } bind BootstrapDelegate::class
    single<MockedGeoPacketHandler> { provideMockedGeoPacketHandler(this, it) }
    single<ObtainVelveTecLicenseForStateUseCase> { provideObtainVelveTecLicenseForStateUseCase(this, it) }
    single<RequestSimpleStateCodeUseCase> { provideRequestSimpleStateCodeUseCase(this, it) }
    single<RequestVelveTecPacketUseCase> { provideRequestVelveTecPacketUseCase(this, it) }
    single<RetrieveGeoLocationUpdatesUseCase> { provideRetrieveGeoLocationUpdatesUseCase(this, it) }
    single<RetrieveVerifiedGeoLocationUpdatesUseCase> { provideRetrieveVerifiedGeoLocationUpdatesUseCase(this, it) }
    single<VelveTecErrorConfigSelectionUseCase> { provideVelveTecErrorConfigSelectionUseCase(this, it) }
    single<VelveTecErrorScreenCloseTappedUseCase> { provideVelveTecErrorScreenCloseTappedUseCase(this, it) }
    single<VelveTecErrorScreenContactSupportTappedUseCase> { provideVelveTecErrorScreenContactSupportTappedUseCase(this, it) }
    single<VelveTecErrorScreenDisplayedUseCase> { provideVelveTecErrorScreenDisplayedUseCase(this, it) }
    single<VelveTecErrorScreenRetryTappedUseCase> { provideVelveTecErrorScreenRetryTappedUseCase(this, it) }
    single<VelveTecErrorScreenSettingsTappedUseCase> { provideVelveTecErrorScreenSettingsTappedUseCase(this, it) }
    single<VelveTecMapErrorsWithConfigUseCase> { provideVelveTecMapErrorsWithConfigUseCase(this, it) }
}

/**
 * Providers for classes with no constructor arguments, like this one, ignore the scope entirely.
 * The single still keeps them to one instance per container.
 */
fun provideAdjustCheckIntervalWithBufferUseCase(scope: Scope, params: ParametersHolder): AdjustCheckIntervalWithBufferUseCase =
    DefaultAdjustCheckIntervalWithBufferUseCase()

fun provideBlackBoxRepository(scope: Scope, params: ParametersHolder): BlackBoxRepository =
    DefaultBlackBoxRepository()

/**
 * The three arguments are resolved by the constructor parameters' types. If mockedGeoPacketHandler
 * is typed MockedGeoPacketHandler, it receives the single defined below, which the packet loader
 * and the packet request use case also receive.
 */
fun provideDecodeGeoLocationDataUseCase(scope: Scope, params: ParametersHolder): DecodeGeoLocationDataUseCase =
    DefaultDecodeGeoLocationDataUseCase(
        dataSource = scope.get(),
        appConfig = scope.get(),
        mockedGeoPacketHandler = scope.get(),
    )

/**
 * All fifteen dependencies are resolved on the first request for this single. The logbook is not
 * looked up by type; it is fetched by LOGBOOK_NAME, like every other logbook in this file. The
 * definition is keyed by the concrete class, so this provider returns the class type too.
 */
fun provideDefaultGetGeoStateInformationFlowUseCase(scope: Scope, params: ParametersHolder): DefaultGetGeoStateInformationFlowUseCase =
    DefaultGetGeoStateInformationFlowUseCase(
        authenticationFlow = scope.get(),
        getSimpleStateCodeUseCase = scope.get(),
        obtainVelveTecLicenseForStateUseCase = scope.get(),
        retrieveVerifiedGeoLocationUpdatesUseCase = scope.get(),
        mapErrorsWithConfigUseCase = scope.get(),
        geoStateUpdateHandler = scope.get(),
        stateChangeRepository = scope.get(),
        geoActionsRepository = scope.get(),
        mockedPacketHandler = scope.get(),
        source = scope.get(),
        logbook = scope.getLogbook(LOGBOOK_NAME),
        featureConfigDomainActions = scope.get(),
        errorLogging = scope.get(),
        datadogActions = scope.get(),
        performanceProcessActions = scope.get(),
    )

fun provideFanaticsGeoMapErrorsUseCase(scope: Scope, params: ParametersHolder): FanaticsGeoMapErrorsUseCase =
    DefaultFanaticsGeoMapErrorsUseCase()

/**
 * Unlike most providers here, this one constructs the requested type itself rather than a Default
 * implementation, so the single's key and the built class are the same. Its
 * initializeFanaticsGeoTrackerUseCase argument resolves through the single defined for that
 * interface, so the first request here also creates that use case.
 */
fun provideFanaticsGetLocationInformationFlowUseCase(scope: Scope, params: ParametersHolder): FanaticsGetLocationInformationFlowUseCase =
    FanaticsGetLocationInformationFlowUseCase(
        locationDelegate = scope.get(),
        retrieveGeoLocationUpdatesUseCase = scope.get(),
        locationDataSource = scope.get(),
        mapErrorsWithConfigUseCase = scope.get(),
        featureConfigDomainActions = scope.get(),
        geoStateUpdateHandler = scope.get(),
        authenticationFlow = scope.get(),
        geoActionsRepository = scope.get(),
        logbook = scope.getLogbook(LOGBOOK_NAME),
        stateChangeRepository = scope.get(),
        initializeFanaticsGeoTrackerUseCase = scope.get(),
        mockedPacketHandler = scope.get(),
        geoErrorLogger = scope.get(),
        datadogActions = scope.get(),
        performanceProcessActions = scope.get(),
    )

fun provideGeoActionsRepository(scope: Scope, params: ParametersHolder): GeoActionsRepository =
    DefaultGeoActionsRepository()

/**
 * Takes only the retry count repository. The bootstrap listener below also takes an auth
 * repository, and if both parameters resolve to GeoRetryCountRepository, they share that one
 * instance.
 */
fun provideGeoErrorRetryAuthListener(scope: Scope, params: ParametersHolder): GeoErrorRetryAuthListener =
    GeoErrorRetryAuthListener(
        retryCountRepository = scope.get(),
    )

fun provideGeoErrorRetryBootstrapListener(scope: Scope, params: ParametersHolder): GeoErrorRetryBootstrapListener =
    GeoErrorRetryBootstrapListener(
        authRepository = scope.get(),
        retryCountRepository = scope.get(),
    )

/**
 * Combines both error screen handler factories, the original and the V2 one, with the five error
 * screen event use cases; each of these is a single defined in this module.
 */
fun provideGeoLocationDomainActions(scope: Scope, params: ParametersHolder): GeoLocationDomainActions =
    DefaultGeoLocationDomainActions(
        handlerFactory = scope.get(),
        handlerFactoryV2 = scope.get(),
        errorScreenCloseTappedUseCase = scope.get(),
        errorScreenContactSupportTappedUseCase = scope.get(),
        errorScreenDisplayedUseCase = scope.get(),
        errorScreenRetryTappedUseCase = scope.get(),
        errorScreenSettingsTappedUseCase = scope.get(),
    )

/**
 * actions is looked up by type with no qualifier, so whichever unqualified definition of that type
 * the graph holds is the one injected.
 */
fun provideGeoLocationErrorLogging(scope: Scope, params: ParametersHolder): GeoLocationErrorLogging =
    GeoLocationErrorLogging(
        actions = scope.get(),
    )

fun provideGeoLocationErrorScreenHandlerFactory(scope: Scope, params: ParametersHolder): GeoLocationErrorScreenHandlerFactory =
    GeoLocationErrorScreenHandlerFactory(
        repository = scope.get(),
    )

/**
 * Differs from the factory above by also taking the retry count repository and feature config
 * actions, so the V2 handlers can reach the shared retry count.
 */
fun provideGeoLocationErrorV2ScreenHandlerFactory(scope: Scope, params: ParametersHolder): GeoLocationErrorV2ScreenHandlerFactory =
    GeoLocationErrorV2ScreenHandlerFactory(
        repository = scope.get(),
        retryCountRepository = scope.get(),
        featureConfigDomainActions = scope.get(),
    )

fun provideGeoPacketMocking(scope: Scope, params: ParametersHolder): GeoPacketMocking =
    GeoPacketMocking()

/**
 * The SettingsCacheStore is built inside the provider, not taken from the graph, so there is only
 * one because the repository is a single. Its Settings comes from the definition qualified
 * named("settings"); an unqualified Settings definition does not satisfy this lookup. The logbook
 * it receives uses the same LOGBOOK_NAME as the rest of the module.
 */
fun provideGeoRetryCountRepository(scope: Scope, params: ParametersHolder): GeoRetryCountRepository =
    DefaultGeoRetryCountRepository(
        cacheStore = SettingsCacheStore(
            scope.get<com.russhwolf.settings.Settings>(named("settings")),
            CacheKey("geo_error", null),
            scope.getLogbook(LOGBOOK_NAME)
        ),
    )

/**
 * scope.getAll() collects every definition registered or bound to the list's element type across
 * the loaded modules. It yields an empty list when there are none, so this argument alone never
 * makes the provider fail.
 */
fun provideGeoStateLocationRepository(scope: Scope, params: ParametersHolder): GeoStateLocationRepository =
    FanaticsGeoLocationDomainProvider(
        fanGeoLocationInformationFlowUseCase = scope.get(),
        gcGeoLocationInformationFlowUseCase = scope.get(),
        geoStateUpdateHandler = scope.get(),
        blackBoxRepository = scope.get(),
        configurationContract = scope.get(),
        featureConfigDomainActions = scope.get(),
        paramProviders = scope.getAll(),
    )

fun provideGeoStateChangeRepository(scope: Scope, params: ParametersHolder): GeoStateChangeRepository =
    DefaultGeoStateChangeRepository()

fun provideGeoTermsRepository(scope: Scope, params: ParametersHolder): GeoTermsRepository =
    DefaultGeoTermsRepository()

/**
 * Takes the same location delegate and location data source names that the information flow
 * provider above resolves, plus the shared logbook fetched by name.
 */
fun provideInitializeFanaticsGeoTrackerUseCase(scope: Scope, params: ParametersHolder): InitializeFanaticsGeoTrackerUseCase =
    DefaultInitializeFanaticsGeoTrackerUseCase(
        locationDelegate = scope.get(),
        logbook = scope.getLogbook(LOGBOOK_NAME),
        locationDataSource = scope.get(),
        datadogActions = scope.get(),
    )

/**
 * Created the first time either a BootstrapDelegate lookup or a direct request reaches it. It
 * receives the mocked packet handler single, so whatever it stores there is visible to the other
 * use cases that resolve that same single.
 */
fun provideLoadMockedPackets(scope: Scope, params: ParametersHolder): LoadMockedPackets =
    LoadMockedPackets(
        mockedGeoPacketHandler = scope.get(),
        source = scope.get(),
    )

/**
 * A single shared handler for the whole container; the decode, packet request, location update and
 * both flow providers all resolve a mocked packet handler argument.
 */
fun provideMockedGeoPacketHandler(scope: Scope, params: ParametersHolder): MockedGeoPacketHandler =
    MockedGeoPacketHandler()

fun provideObtainVelveTecLicenseForStateUseCase(scope: Scope, params: ParametersHolder): ObtainVelveTecLicenseForStateUseCase =
    DefaultObtainVelveTecLicenseForStateUseCase(
        dataSource = scope.get(),
    )

fun provideRequestSimpleStateCodeUseCase(scope: Scope, params: ParametersHolder): RequestSimpleStateCodeUseCase =
    DefaultRequestSimpleStateCodeUseCase(
        simpleStateCodeDelegate = scope.get(),
    )

/**
 * Like the decode use case, this resolves the mocked packet handler and a source, so both use
 * cases see the same mocked state whenever their parameters resolve to those types.
 */
fun provideRequestVelveTecPacketUseCase(scope: Scope, params: ParametersHolder): RequestVelveTecPacketUseCase =
    DefaultRequestVelveTecPacketUseCase(
        mockedGeoPacketHandler = scope.get(),
        geoLocationDelegate = scope.get(),
        source = scope.get(),
        logbook = scope.getLogbook(LOGBOOK_NAME),
    )

/**
 * Thirteen dependencies. It resolves the state change repository and the error mapping use case
 * defined in this module, so it shares those instances with both flow use cases above.
 */
fun provideRetrieveGeoLocationUpdatesUseCase(scope: Scope, params: ParametersHolder): RetrieveGeoLocationUpdatesUseCase =
    DefaultRetrieveGeoLocationUpdateUseCase(
        logbook = scope.getLogbook(LOGBOOK_NAME),
        locationDelegate = scope.get(),
        listenForLifecycleStatesUseCase = scope.get(),
        networkChangeNotifier = scope.get(),
        geoErrorLogger = scope.get(),
        featureConfigDomainActions = scope.get(),
        stateChangeRepository = scope.get(),
        appConfig = scope.get(),
        mockedGeoPacketHandler = scope.get(),
        mapErrorsWithConfigUseCase = scope.get(),
        datadogActions = scope.get(),
        performanceProcessActions = scope.get(),
        keepAliveDomainActions = scope.get(),
    )

/**
 * Combines the packet request use case and the decode use case with lifecycle, network and
 * keep-alive inputs. termsRepository receives the GeoTermsRepository single if the parameter has
 * that type.
 */
fun provideRetrieveVerifiedGeoLocationUpdatesUseCase(scope: Scope, params: ParametersHolder): RetrieveVerifiedGeoLocationUpdatesUseCase =
    DefaultRetrieveVerifiedGeoLocationUpdatesUseCase(
        getVelveTecPacketUseCase = scope.get(),
        decodeGeoLocationDataUseCase = scope.get(),
        listenForLifecycleStatesUseCase = scope.get(),
        keepAliveDomainActions = scope.get(),
        stateChangeRepository = scope.get(),
        termsRepository = scope.get(),
        networkChangeNotifier = scope.get(),
        mapErrorsWithConfigUseCase = scope.get(),
        logbook = scope.getLogbook(LOGBOOK_NAME),
        geoErrorLogger = scope.get(),
        featureConfigDomainActions = scope.get(),
        datadogActions = scope.get(),
        performanceProcessActions = scope.get(),
    )

/**
 * Takes only configDomainActions, the same single dependency as the error mapping use case at the
 * end of the file.
 */
fun provideVelveTecErrorConfigSelectionUseCase(scope: Scope, params: ParametersHolder): VelveTecErrorConfigSelectionUseCase =
    DefaultVelveTecErrorConfigSelectionUseCase(
        configDomainActions = scope.get(),
    )

/**
 * Each of these five error screen use cases takes only analyticsActions and is injected together
 * with the others into the domain actions built by provideGeoLocationDomainActions.
 */
fun provideVelveTecErrorScreenCloseTappedUseCase(scope: Scope, params: ParametersHolder): VelveTecErrorScreenCloseTappedUseCase =
    DefaultVelveTecErrorScreenCloseTappedUseCase(
        analyticsActions = scope.get(),
    )

fun provideVelveTecErrorScreenContactSupportTappedUseCase(scope: Scope, params: ParametersHolder): VelveTecErrorScreenContactSupportTappedUseCase =
    DefaultVelveTecErrorScreenContactSupportTappedUseCase(
        analyticsActions = scope.get(),
    )

fun provideVelveTecErrorScreenDisplayedUseCase(scope: Scope, params: ParametersHolder): VelveTecErrorScreenDisplayedUseCase =
    DefaultVelveTecErrorScreenDisplayedUseCase(
        analyticsActions = scope.get(),
    )

fun provideVelveTecErrorScreenRetryTappedUseCase(scope: Scope, params: ParametersHolder): VelveTecErrorScreenRetryTappedUseCase =
    DefaultVelveTecErrorScreenRetryTappedUseCase(
        analyticsActions = scope.get(),
    )

fun provideVelveTecErrorScreenSettingsTappedUseCase(scope: Scope, params: ParametersHolder): VelveTecErrorScreenSettingsTappedUseCase =
    DefaultVelveTecErrorScreenSettingsTappedUseCase(
        analyticsActions = scope.get(),
    )

/**
 * The error mapping use case resolved here is the one passed as mapErrorsWithConfigUseCase to both
 * flow use cases and to both location update use cases, so all four share one instance.
 */
fun provideVelveTecMapErrorsWithConfigUseCase(scope: Scope, params: ParametersHolder): VelveTecMapErrorsWithConfigUseCase =
    DefaultVelveTecMapErrorsWithConfigUseCase(
        configDomainActions = scope.get(),
    )
