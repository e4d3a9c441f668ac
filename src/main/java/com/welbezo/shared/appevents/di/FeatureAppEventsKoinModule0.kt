/*
 * Koin wiring for the app-events feature: the screen interactor and the service are built anew on
 * each request, while the action handler factory, the handler and the screen provider are shared
 * single instances, all built on AppEventsDomainActions.
 */
package com.welbezo.shared.appevents.di

import com.welbezo.shared.appevents.AppBlockingInteractorParams
import com.welbezo.shared.appevents.AppBlockingScreenInteractor
import com.welbezo.shared.appevents.AppEventsService
import com.welbezo.shared.appevents.domain.actions.AppEventsDomainActions
import com.welbezo.shared.appevents.provider.AppBlockingActionHandler
import com.welbezo.shared.appevents.provider.AppBlockingActionHandlerFactory
import com.welbezo.shared.appevents.provider.AppBlockingScreenProvider
import com.welbezo.shared.appevents.provider.DefaultAppBlockingActions
import com.welbezo.shared.appevents.provider.DefaultAppBlockingScreenProvider
import com.welbezo.shared.keepalive.domain.data.actions.KeepAliveDomainActions
import org.koin.dsl.module

val featureAppEventsKoinModule0 = module {
    // Callers must pass AppBlockingInteractorParams through parametersOf when injecting, or
    // params.get fails; the other two arguments are resolved by type.
    factory<AppBlockingScreenInteractor> { params ->
        AppBlockingScreenInteractor(params.get<AppBlockingInteractorParams>(), get(), get())
    }

    factory<AppEventsService> {
        AppEventsService(get<AppEventsDomainActions>(), get<KeepAliveDomainActions>())
    }

    single<AppBlockingActionHandlerFactory> {
        AppBlockingActionHandlerFactory(get<AppEventsDomainActions>())
    }

    // Bound under the interface type, so a request for the concrete DefaultAppBlockingActions type
    // will not resolve to this definition.
    single<AppBlockingActionHandler> {
        DefaultAppBlockingActions(get<AppEventsDomainActions>(), get())
    }

    single<AppBlockingScreenProvider> {
        DefaultAppBlockingScreenProvider(
            get<AppEventsDomainActions>(),
        )
    }
}
