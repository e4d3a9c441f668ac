/*
 * Drives a screen from one status flow, obtained from the geo error handler using the override in
 * the args. That flow feeds three consumers. A state flow, reduced to loaded data or null, goes to
 * the action handler. The provider turns the flow into the published view state. A launched
 * coroutine reports the first loaded state for tracking. On resume the provider receives the
 * handler, and the companion resolves instances from Koin.
 */
package com.welbezo.shared.location.error

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.location.domain.GeoLocationDomainActions
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorNativeOverrideType
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorV2ScreenHandler
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorV2ScreenState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class GeoLocationErrorV2Interactor(
    args: GeoLocationErrorV2Args,
    geoActions: GeoLocationDomainActions,
    handlerFactory: GeoLocationV2ActionHandlerFactory,
    private val provider: GeoLocationErrorV2Provider,
) : ActionsScreenDataCoreInteractor<GeoLocationErrorV2ScreenData, GeoLocationErrorActions, GeoLocationClientInput>(
    GeoLocationErrorActions.NoEvent
) {

    private val geoErrorHandler: GeoLocationErrorV2ScreenHandler = geoActions.geoErrorV2ScreenHandler

    private val screenStatusFlow = geoErrorHandler.getStatus(args.override)

    /**
     * Emits Loading until the status flow produces its first value.
     */
    private val screenStatusStateFlow =
        screenStatusFlow.stateIn(coreViewModelScope, SharingStarted.WhileSubscribed(), LoadedResult.Loading())

    /**
     * The handler reads loaded data or null otherwise. Because this derived flow starts Eagerly,
     * it subscribes at once and keeps the WhileSubscribed flow above collecting for the scope's
     * lifetime.
     */
    override val handler: DefaultGeoLocationV2ActionHandler = handlerFactory.create(
        coreViewModelScope,
        screenStatusStateFlow.map { (it as? LoadedResult.Loaded<GeoLocationErrorV2ScreenState>)?.data }
            .stateIn(coreViewModelScope, SharingStarted.Eagerly, null),
        consumerDelegate
    )

    override val screenViewData: CorePublisher<ViewState<GeoLocationErrorV2ScreenData, Unit>> =
        provider.invoke(screenStatusFlow).toCorePublisher(coreViewModelScope, ViewState.Loading())

    init {
        coreViewModelScope.launch {
            // Suspends until the first Loaded result, so tracking runs once per interactor and
            // ignores later emissions.
            val loadedState = screenStatusFlow.first { it is LoadedResult.Loaded }.ifLoaded()!!
            geoActions.trackErrorScreenDisplayed(loadedState)
        }
    }

    override fun onResume() {
        super.onResume()
        provider.resume(handler)
    }


    companion object {
        fun get(): GeoLocationErrorV2Interactor = get(null)

        /**
         * Throws IllegalStateException when Koin is not started; otherwise Koin builds the
         * interactor with args wrapping the override, which may be null.
         */
        fun get(override: GeoLocationErrorNativeOverrideType?): GeoLocationErrorV2Interactor {
            val koinApp =
                GlobalContext.getKoinApplicationOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
            return koinApp.koin.get(parameters = { parametersOf(GeoLocationErrorV2Args(override)) })
        }
    }
}
