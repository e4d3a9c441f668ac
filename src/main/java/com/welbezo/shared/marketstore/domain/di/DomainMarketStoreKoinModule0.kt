/*
 * Registers the market store domain in Koin. declareModule adds one single per type, each built by
 * a provider function below. Those functions resolve their dependencies with scope.get when the
 * single is first created, so the order of entries does not matter. Resolving MarketStore or
 * MarketStoreComponent builds the component, which pulls in the warehouse, every driver listed
 * there and the three stores. Because the stores and the scope provider are singles, the warehouse
 * that writes and the component that reads share the same instances.
 */
package com.welbezo.shared.marketstore.domain.di

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.marketstore.domain.DefaultMarketStoreScopeProvider
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.marketstore.domain.MarketStoreComponent
import com.welbezo.shared.marketstore.domain.MarketStoreScopeProvider
import com.welbezo.shared.marketstore.domain.contributors.MarketStoreConfigContributors
import com.welbezo.shared.marketstore.domain.drivers.AddToBetslipDriver
import com.welbezo.shared.marketstore.domain.drivers.ClearMarketStoreDriver
import com.welbezo.shared.marketstore.domain.drivers.DefaultTrackEvolveOddsChangeUseCase
import com.welbezo.shared.marketstore.domain.drivers.EventUpdateDriver
import com.welbezo.shared.marketstore.domain.drivers.EvolveOddsChangeTrackingConfigContributorDelegate
import com.welbezo.shared.marketstore.domain.drivers.ExpireStoresDriver
import com.welbezo.shared.marketstore.domain.drivers.MarketStoreUpdateDriver
import com.welbezo.shared.marketstore.domain.drivers.MarketUpdateDriver
import com.welbezo.shared.marketstore.domain.drivers.RemoveFromBetslipDriver
import com.welbezo.shared.marketstore.domain.drivers.SeedEventDriver
import com.welbezo.shared.marketstore.domain.drivers.SeedMarketDriver
import com.welbezo.shared.marketstore.domain.drivers.SeedSelectionDriver
import com.welbezo.shared.marketstore.domain.drivers.SelectionUpdateDriver
import com.welbezo.shared.marketstore.domain.drivers.TrackEvolveOddsChangeUseCase
import com.welbezo.shared.marketstore.domain.ldConfig.DomainMarketStoreConfigAccess
import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate
import com.welbezo.shared.marketstore.domain.stores.AvailableEventStore
import com.welbezo.shared.marketstore.domain.stores.AvailableMarketStore
import com.welbezo.shared.marketstore.domain.stores.AvailableSelectionStore
import com.welbezo.shared.marketstore.domain.stores.DefaultAvailableEventStore
import com.welbezo.shared.marketstore.domain.stores.DefaultAvailableMarketStore
import com.welbezo.shared.marketstore.domain.stores.DefaultAvailableSelectionStore
import com.welbezo.shared.marketstore.domain.usecases.DefaultDetectEventEndStateUseCase
import com.welbezo.shared.marketstore.domain.usecases.DefaultFillEventInfoUseCase
import com.welbezo.shared.marketstore.domain.usecases.DefaultFillMarketInfoUseCase
import com.welbezo.shared.marketstore.domain.usecases.DefaultFillSelectionInfoUseCase
import com.welbezo.shared.marketstore.domain.usecases.DefaultGetSelectionUpdateUseCase
import com.welbezo.shared.marketstore.domain.usecases.DefaultMarketCleanupUseCase
import com.welbezo.shared.marketstore.domain.usecases.DefaultSelectionCleanupUseCase
import com.welbezo.shared.marketstore.domain.usecases.DefaultTrackMissingMarketUseCase
import com.welbezo.shared.marketstore.domain.usecases.DetectEventEndStateUseCase
import com.welbezo.shared.marketstore.domain.usecases.FillEventInfoUseCase
import com.welbezo.shared.marketstore.domain.usecases.FillMarketInfoUseCase
import com.welbezo.shared.marketstore.domain.usecases.FillSelectionInfoUseCase
import com.welbezo.shared.marketstore.domain.usecases.GetSelectionUpdateUseCase
import com.welbezo.shared.marketstore.domain.usecases.MarketCleanupUseCase
import com.welbezo.shared.marketstore.domain.usecases.SelectionCleanupUseCase
import com.welbezo.shared.marketstore.domain.usecases.TrackMissingMarketUseCase
import com.welbezo.shared.marketstore.domain.warehouse.DefaultMarketStoreWarehouse
import com.welbezo.shared.marketstore.domain.warehouse.MarketStoreWarehouse
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Shared by logbookModule and the logbook of getSelectionUpdateUseCase, so renaming it changes
 * both.
 */
private const val MODULE_NAME = "domainMarketStore"

/**
 * Every entry is a single: the stores, the warehouse and the MarketStore hold the app's one copy
 * of event, market and selection data, so they must be shared.
 */
public val domainMarketStoreKoinModule0: Module = logbookModule(MODULE_NAME) { declareModule(this) }

/**
 * apply returns the Module it was given, so declareModule can fill any module passed in. Singles
 * without createdAtStart, as here, are built on first resolution and then kept for the container's
 * lifetime.
 */
public fun declareModule(module: Module): Module = module.apply {
    // Registered under its own class so that the MarketStore entry below can resolve this same
    // object.
    single<MarketStoreComponent> { provideMarketStoreComponent(this, it) }
    single<MarketStore> { marketStore(this, it) }
    // Resolves AnalyticsActions and DomainMarketStoreConfigAccess, which this module does not
    // declare; without them its first resolution fails.
    single<TrackEvolveOddsChangeUseCase> { trackEvolveOddsChangeUseCase(this, it) }
    // The component and the warehouse both take these three stores by scope.get, so what the
    // drivers write reaches the same inventories that storeFlow combines.
    single<AvailableEventStore> { availableEventStore(this, it) }
    single<AvailableMarketStore> { availableMarketStore(this, it) }
    single<AvailableSelectionStore> { availableSelectionStore(this, it) }
    single<DetectEventEndStateUseCase> { detectEventEndStateUseCase(this, it) }
    // These three fill use cases are what seedUpdates uses to merge updates that share an id.
    single<FillEventInfoUseCase> { fillEventInfoUseCase(this, it) }
    single<FillMarketInfoUseCase> { fillMarketInfoUseCase(this, it) }
    single<FillSelectionInfoUseCase> { fillSelectionInfoUseCase(this, it) }
    single<GetSelectionUpdateUseCase> { getSelectionUpdateUseCase(this, it) }
    single<MarketCleanupUseCase> { marketCleanupUseCase(this, it) }
    single<SelectionCleanupUseCase> { selectionCleanupUseCase(this, it) }
    single<TrackMissingMarketUseCase> { trackMissingMarketUseCase(this, it) }
    // Building it resolves all ten drivers, the three stores and the scope provider. The cast of
    // the driver list is unchecked: generics are erased, so nothing is checked at runtime at that
    // point.
    single<MarketStoreWarehouse> { marketStoreWarehouse(this, it) }
    // One provider instance goes to both the component and the warehouse.
    single<MarketStoreScopeProvider> { marketStoreScopeProvider(this, it) }
    // Built without arguments; as singles, every holder shares one instance.
    single<MarketStoreConfigContributors> { marketStoreConfigContributors(this, it) }
    single<EvolveOddsChangeTrackingConfigContributorDelegate> {
        evolveOddsChangeTrackingConfigContributorDelegate(this, it)
    }
    // Each driver is registered under its own type and also listed in marketStoreWarehouse; a new
    // driver needs both, or the warehouse never receives it.
    single<AddToBetslipDriver> { addToBetslipDriver(this, it) }
    single<ClearMarketStoreDriver> { clearMarketStoreDriver(this, it) }
    single<EventUpdateDriver> { eventUpdateDriver(this, it) }
    single<ExpireStoresDriver> { expireStoresDriver(this, it) }
    single<MarketUpdateDriver> { marketUpdateDriver(this, it) }
    single<RemoveFromBetslipDriver> { removeFromBetslipDriver(this, it) }
    // Its provider is named seedEventFromPayload, unlike the other driver providers, which follow
    // their type names.
    single<SeedEventDriver> { seedEventFromPayload(this, it) }
    single<SeedSelectionDriver> { seedSelectionDriver(this, it) }
    single<SeedMarketDriver> { seedMarketDriver(this, it) }
    single<SelectionUpdateDriver> { selectionUpdateDriver(this, it) }
}

/**
 * Every argument is resolved by its parameter's declared type; a type left unregistered fails only
 * when this single is first built.
 */
public fun provideMarketStoreComponent(scope: Scope, params: ParametersHolder): MarketStoreComponent =
    MarketStoreComponent(
        warehouse = scope.get(),
        eventStore = scope.get(),
        marketStore = scope.get(),
        selectionStore = scope.get(),
        fillEventInfoUseCase = scope.get(),
        fillMarketInfoUseCase = scope.get(),
        fillSelectionInfoUseCase = scope.get(),
        storeScopeProvider = scope.get(),
    )

/** MarketStore is the same single instance as the component, not a second store. */
public fun marketStore(scope: Scope, params: ParametersHolder): MarketStore = scope.get<MarketStoreComponent>()

/**
 * Same two dependencies from outside this module as trackMissingMarketUseCase.
 */
public fun trackEvolveOddsChangeUseCase(scope: Scope, params: ParametersHolder): TrackEvolveOddsChangeUseCase =
    DefaultTrackEvolveOddsChangeUseCase(scope.get<AnalyticsActions>(), scope.get<DomainMarketStoreConfigAccess>())

/**
 * The stores take no arguments and each call here makes a new store, so sharing comes only from
 * their single entries.
 */
public fun availableEventStore(scope: Scope, params: ParametersHolder): AvailableEventStore = DefaultAvailableEventStore()

public fun availableMarketStore(scope: Scope, params: ParametersHolder): AvailableMarketStore = DefaultAvailableMarketStore()

public fun availableSelectionStore(scope: Scope, params: ParametersHolder): AvailableSelectionStore =
    DefaultAvailableSelectionStore()

/**
 * Asks for MarketStore, so this use case holds the component built by provideMarketStoreComponent.
 */
public fun detectEventEndStateUseCase(scope: Scope, params: ParametersHolder): DetectEventEndStateUseCase =
    DefaultDetectEventEndStateUseCase(scope.get<MarketStore>())

public fun fillEventInfoUseCase(scope: Scope, params: ParametersHolder): FillEventInfoUseCase = DefaultFillEventInfoUseCase()

public fun fillMarketInfoUseCase(scope: Scope, params: ParametersHolder): FillMarketInfoUseCase = DefaultFillMarketInfoUseCase()

public fun fillSelectionInfoUseCase(scope: Scope, params: ParametersHolder): FillSelectionInfoUseCase =
    DefaultFillSelectionInfoUseCase()

/**
 * Requests its logbook under MODULE_NAME.
 */
public fun getSelectionUpdateUseCase(scope: Scope, params: ParametersHolder): GetSelectionUpdateUseCase =
    DefaultGetSelectionUpdateUseCase(scope.getLogbook(MODULE_NAME))

public fun marketCleanupUseCase(scope: Scope, params: ParametersHolder): MarketCleanupUseCase = DefaultMarketCleanupUseCase()

public fun selectionCleanupUseCase(scope: Scope, params: ParametersHolder): SelectionCleanupUseCase =
    DefaultSelectionCleanupUseCase()

public fun trackMissingMarketUseCase(scope: Scope, params: ParametersHolder): TrackMissingMarketUseCase =
    DefaultTrackMissingMarketUseCase(scope.get<AnalyticsActions>(), scope.get<DomainMarketStoreConfigAccess>())

/**
 * The warehouse picks a driver by the update's class, so every driver of this module is handed
 * to it here.
 */
@Suppress("UNCHECKED_CAST")
public fun marketStoreWarehouse(scope: Scope, params: ParametersHolder): MarketStoreWarehouse =
    DefaultMarketStoreWarehouse(
        drivers = listOf(
            scope.get<SeedEventDriver>(),
            scope.get<EventUpdateDriver>(),
            scope.get<SeedMarketDriver>(),
            scope.get<MarketUpdateDriver>(),
            scope.get<SeedSelectionDriver>(),
            scope.get<SelectionUpdateDriver>(),
            scope.get<ExpireStoresDriver>(),
            scope.get<ClearMarketStoreDriver>(),
            scope.get<AddToBetslipDriver>(),
            scope.get<RemoveFromBetslipDriver>(),
        ) as List<MarketStoreUpdateDriver<MarketWarehouseUpdate>>,
        marketStore = scope.get(),
        eventStore = scope.get(),
        selectionStore = scope.get(),
        storeScopeProvider = scope.get(),
    )

/**
 * Built once because of its single entry; the component calls it once, at construction, for its
 * scope.
 */
public fun marketStoreScopeProvider(scope: Scope, params: ParametersHolder): MarketStoreScopeProvider =
    DefaultMarketStoreScopeProvider()

public fun marketStoreConfigContributors(scope: Scope, params: ParametersHolder): MarketStoreConfigContributors =
    MarketStoreConfigContributors()

public fun evolveOddsChangeTrackingConfigContributorDelegate(
    scope: Scope,
    params: ParametersHolder,
): EvolveOddsChangeTrackingConfigContributorDelegate = EvolveOddsChangeTrackingConfigContributorDelegate()

public fun addToBetslipDriver(scope: Scope, params: ParametersHolder): AddToBetslipDriver = AddToBetslipDriver()

public fun clearMarketStoreDriver(scope: Scope, params: ParametersHolder): ClearMarketStoreDriver = ClearMarketStoreDriver()

public fun eventUpdateDriver(scope: Scope, params: ParametersHolder): EventUpdateDriver = EventUpdateDriver()

/**
 * Both arguments are resolved by the types of ExpireStoresDriver's constructor parameters.
 */
public fun expireStoresDriver(scope: Scope, params: ParametersHolder): ExpireStoresDriver =
    ExpireStoresDriver(scope.get(), scope.get())

/**
 * MarketUpdateDriver, SeedSelectionDriver and SelectionUpdateDriver each take one dependency,
 * resolved by its parameter type.
 */
public fun marketUpdateDriver(scope: Scope, params: ParametersHolder): MarketUpdateDriver = MarketUpdateDriver(scope.get())

public fun removeFromBetslipDriver(scope: Scope, params: ParametersHolder): RemoveFromBetslipDriver = RemoveFromBetslipDriver()

public fun seedEventFromPayload(scope: Scope, params: ParametersHolder): SeedEventDriver = SeedEventDriver()

public fun seedSelectionDriver(scope: Scope, params: ParametersHolder): SeedSelectionDriver = SeedSelectionDriver(scope.get())

public fun seedMarketDriver(scope: Scope, params: ParametersHolder): SeedMarketDriver = SeedMarketDriver()

/**
 * Internal, unlike the public providers, so it can only be called from within this Kotlin module.
 */
internal fun selectionUpdateDriver(scope: Scope, params: ParametersHolder): SelectionUpdateDriver =
    SelectionUpdateDriver(scope.get())
