/*
 * Routes item selections to an action handler, publishes the resulting outputs to the view, and
 * times how long the screen takes to first load. Selections by id or by creation input go to the
 * subclass's handler. Outputs reach actionEvents through consumerDelegate, which
 * defaultActionFlowHandler installs as a handler's consumer. When tracking is enabled, onSubscribe
 * starts a span if the screen has not loaded yet, onEach stops it the first time loadedCheck
 * accepts a state, and onCompletion removes it. The shared _initialLoaded flag makes the stop
 * happen at most once and blocks new spans after that.
 */
package com.welbezo.shared.core

import com.welbezo.shared.core.analytics.ProcessSpan
import com.welbezo.shared.core.extensions.ifTrue
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.flow.stateFlow

abstract class BaseActionsScreenDataCoreInteractor<VS_SUCCESS, VS_ERROR, CONSUMER_OUTPUT : Any, ID_CREATION_INPUT : Any>
    (

    private val trackingConfig: InteractorTrackingConfig<VS_SUCCESS, VS_ERROR> = InteractorTrackingConfig()

) :
    CoreInteractor(),
    ActionScreenInteractor<VS_SUCCESS, VS_ERROR, CONSUMER_OUTPUT> {

    private val _initialLoaded = stateFlow(false)
    /**
     * consumerDelegate emits with tryEmit, which never suspends, so these five extra slots let
     * outputs wait for a slow collector instead of needing one ready at once.
     */
    private val _actionEvents = sharedFlow<CONSUMER_OUTPUT>(extraBufferCapacity = 5)

    abstract val handler: InteractorActionHandler<CONSUMER_OUTPUT, ID_CREATION_INPUT>

    override val actionEvents: ActionsCorePublisher<CONSUMER_OUTPUT> =
        _actionEvents.toActionPublisher(coreViewModelScope)

    val consumerDelegate: (CONSUMER_OUTPUT) -> Unit = { output ->
        _actionEvents.tryEmit(output)
    }

    override fun itemSelected(id: String) {
        handler.performAction(id)
    }

    open fun itemSelected(input: ID_CREATION_INPUT) {
        handler.handleAction(input)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun setActionDelegate(actionDelegate: (CONSUMER_OUTPUT) -> Unit) {  }

    override fun callAction(actionItem: CONSUMER_OUTPUT) {  }

    fun defaultActionFlowHandler(): InteractorActionHandler<CONSUMER_OUTPUT,ID_CREATION_INPUT> {
        return object : InteractorActionHandler<CONSUMER_OUTPUT,ID_CREATION_INPUT> {
            override val consumer: (CONSUMER_OUTPUT) -> Unit = consumerDelegate
        }
    }

    /**
     * For example, a tag of "home" gives "home_screen_loaded", and the same name is used to start,
     * stop and remove the span.
     */
    private val operationName: String
        get() = "${trackingConfig.tag}_${ActionsScreenDataCoreInteractor.SCREEN_LOADED}"

    fun onCompletion() {
        if (trackingConfig.enabled) {
            trackingConfig.removeSpan(operationName)
        }
    }

    // Stops the screen load span once the first loaded state arrives.
    fun onEach(item: ViewState<VS_SUCCESS, VS_ERROR>) {
        trackingConfig.enabled.ifTrue {
            if (!_initialLoaded.value && trackingConfig.loadedCheck(item)) {
                trackingConfig.stopTracking(operationName)
                _initialLoaded.value = true
            }
        }
    }

    // Starts the screen load span while the screen has not loaded yet.
    fun onSubscribe() {
        if (trackingConfig.enabled) {
            if (!_initialLoaded.value) {
                _initialLoaded.value = false
                trackingConfig.startTracking(
                    ProcessSpan(operationName, spanType = trackingConfig.spanType)
                )
            }
        }
    }
}
