/*
 * Wires the geolocation error screen to its data and actions. The provider turns the screen
 * handler's status flow into screen view data. An action handler, built from the same screen
 * handler, reacts to client input. The companion resolves an instance from Koin's global context
 * and passes the permission flag, wrapped in GeoLocationErrorArgs, as a parameter. On each resume
 * the provider may send a retry through that handler.
 */
package com.welbezo.shared.location.error

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.location.domain.GeoLocationDomainActions
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class GeoLocationErrorInteractor(
    args: GeoLocationErrorArgs,
    geoActions: GeoLocationDomainActions,
    handlerFactory: GeoLocationActionHandlerFactory,
    private val provider: GeoLocationErrorProvider,
) : ActionsScreenDataCoreInteractor<GeolocationErrorScreenData, GeoLocationErrorActions, GeoLocationClientInput>(
    defaultEvent = GeoLocationErrorActions.NoEvent,
) {
    /**
     * Read once so that the action handler and the status flow both use the same screen handler
     * instance.
     */
    private val geoErrorHandler = geoActions.geoErrorScreenHandler
    override val handler =
        handlerFactory.create(
            consumer = consumerDelegate,
            geoErrorHandler = geoErrorHandler
        )

    /**
     * The screen shows Loading until the provider's flow first emits.
     */
    override val screenViewData =
        provider.invoke(
            screenHandler = geoErrorHandler,
            showPermissionError = args.showLocationError
        ).toCorePublisher(
            coroutineScope = coreViewModelScope,
            initial = ViewState.Loading()
        )

    override fun onResume() {
        super.onResume()
        // Relies on handler being initialised. The provider sends RetryClicked only if its last
        // mapped error was a DevicePermissionError.
        provider.resume(handler)
    }

    companion object {
        fun get(
            showLocationError: Boolean,
        ): GeoLocationErrorInteractor =
            GlobalContext.get().get<GeoLocationErrorInteractor>(parameters = { createParameters(showLocationError) })

        /**
         * Defaults to not showing the permission error.
         */
        fun get(): GeoLocationErrorInteractor = get(false)

        private fun createParameters(showLocationError: Boolean): ParametersHolder =
            parametersOf(GeoLocationErrorArgs(showLocationError))
    }
}
