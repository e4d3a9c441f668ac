/*
 * Registers the location feature's services, toolbar pieces, error handling and sync-lock helpers
 * with Koin, under the "featureLocation" name given to logbookModule. Most entries are singletons
 * shared for the container's life, while the sync-lock interactor and both error interactors are
 * factories built anew at each lookup. Every get() is resolved by type from the wider graph, so a
 * missing registration fails only at runtime, on first lookup.
 */
package com.welbezo.shared.location.di

import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.location.DefaultGeoToolbarViewDataProvider
import com.welbezo.shared.location.GeoLocationService
import com.welbezo.shared.location.GeoToolbarViewDataProvider
import com.welbezo.shared.location.GeoToolbarViewInteractor
import com.welbezo.shared.location.LocationSyncLockInteractor
import com.welbezo.shared.location.MockedGeoScenariosService
import com.welbezo.shared.location.domain.data.source.LocationDataSource
import com.welbezo.shared.location.error.GeoLocationActionHandlerFactory
import com.welbezo.shared.location.error.GeoLocationErrorInteractor
import com.welbezo.shared.location.error.GeoLocationErrorProvider
import com.welbezo.shared.location.error.GeoLocationErrorV2Interactor
import com.welbezo.shared.location.error.GeoLocationErrorV2Provider
import com.welbezo.shared.location.error.GeoLocationV2ActionHandlerFactory
import com.welbezo.shared.location.provider.DefaultSyncLockTextProvider
import com.welbezo.shared.location.provider.SyncLockTextProvider

val featureLocationKoinModule0 = logbookModule(
    "featureLocation"
) {
    single {
        // Its logbook tag matches the module name, as does the sync-lock interactor's.
        GeoLocationService(
            geoStateLocationDomainProvider = get(),
            mockedGeoPacketHandler = get(),
            logbook = getLogbook("featureLocation"),
            stateChangeRepository = get(),
            geoActionsRepository = get(),
            featureConfigDomainActions = get()
        )
    }

    // Bound to the interface type, so a request for GeoToolbarViewDataProvider gets this default
    // implementation.
    single<GeoToolbarViewDataProvider> {
        DefaultGeoToolbarViewDataProvider(repository = get())
    }

    single {
        GeoToolbarViewInteractor(
            dataProvider = get(),
            geoActionsRepository = get()
        )
    }

    // A factory, so each injection site gets its own interactor rather than a shared one.
    factory {
        LocationSyncLockInteractor(
            dataSource = get<LocationDataSource>(), //do we really want to inject specific sources into feature specific modules?
            actions = get(),
            logbook = getLogbook("featureLocation"),
            featureConfigDomainActions = get(),
            syncLockTextProvider = get(),
            geoStateUpdateHandler = get()
        )
    }

    single {
        MockedGeoScenariosService(
            mockedGeoPacketHandler = get()
        )
    }

    single {
        GeoLocationActionHandlerFactory(
            geoActions = get()
        )
    }

    // params.get() reads the args the caller passes with parametersOf; a lookup without them
    // cannot build this interactor.
    factory { params ->
        GeoLocationErrorInteractor(
            args = params.get(),
            geoActions = get(),
            handlerFactory = get(),
            provider = get()
        )
    }

    single {
        GeoLocationErrorProvider(
            featureFlagActions = get()
        )
    }

    // Same shape as the first error interactor, with caller-supplied args taken from params.
    factory { params ->
        GeoLocationErrorV2Interactor(
            args = params.get(),
            geoActions = get(),
            handlerFactory = get(),
            provider = get()
        )
    }

    single {
        GeoLocationErrorV2Provider(
            featureFlagActions = get(),
            configSelectionUseCase = get()
        )
    }

    single {
        GeoLocationV2ActionHandlerFactory(
            geoLocationDomainActions = get(),
            geoActions = get(),
            geoRetryRepository = get()
        )
    }

    // Bound to the interface, so any request for SyncLockTextProvider resolves to this default.
    single<SyncLockTextProvider> {
        DefaultSyncLockTextProvider(
            geoStateUpdateHandler = get(),
            featureConfigDomainActions = get()
        )
    }
}
