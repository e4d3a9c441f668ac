package com.welbezo.shared.core

/**
 * Specializes the base action interactor with Unit as its error type. It defines the screen_loaded
 * suffix used to name the load-tracking span.
 */
abstract class ActionsScreenDataCoreInteractor<VS_SUCCESS, CONSUMER_OUTPUT : Any, ID_CREATION_INPUT : Any> (

    defaultEvent: CONSUMER_OUTPUT,
    private val trackingConfig: InteractorTrackingConfig<VS_SUCCESS, Unit> = InteractorTrackingConfig()

) : BaseActionsScreenDataCoreInteractor<VS_SUCCESS, Unit, CONSUMER_OUTPUT, ID_CREATION_INPUT> (

    trackingConfig

) {

    companion object {
        const val SCREEN_LOADED = "screen_loaded"
    }

}
