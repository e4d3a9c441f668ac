/*
 * Routes error screen inputs to analytics calls and to GeoLocationErrorActions sent to the
 * injected consumer, reading the current screen state and retry count on demand. Most inputs track
 * against the current state, if there is one, and then emit their action at once. A retry tap
 * records the retry, starts it in the repository, and launches a collector that waits for the
 * screen to enter RETRYING and then leave it. It then tracks the tap, and either dismisses after
 * one second on Success or stops collecting.
 */
package com.welbezo.shared.location.error

import com.welbezo.shared.location.domain.GeoActionsRepository
import com.welbezo.shared.location.domain.GeoLocationDomainActions
import com.welbezo.shared.location.domain.repository.GeoErrorRetryState
import com.welbezo.shared.location.domain.repository.GeoRetryCountRepository
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorV2RetryStatus
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorV2ScreenState
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorV2ScreenStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class DefaultGeoLocationV2ActionHandler(
    private val scope: CoroutineScope,
    private val geoLocationDomainActions: GeoLocationDomainActions,
    private val geoActionsRepository: GeoActionsRepository,
    private val geoRetryRepository: GeoRetryCountRepository,
    private val screenStateFlow: StateFlow<GeoLocationErrorV2ScreenState?>,
    override val consumer: (GeoLocationErrorActions) -> Unit,
) : GeoLocationActionHandler {
    /**
     * Read from the repository's flow on every access, so tracking uses the count as it stands
     * after onRetry rather than one captured at construction.
     */
    private val retryState: GeoErrorRetryState
        get() = geoRetryRepository.retryCountFlow.value

    override fun handleAction(input: GeoLocationClientInput) {
        when (input) {
            GeoLocationClientInput.PromptPermissions -> { consumer(GeoLocationErrorActions.PromptPermissions) }
            GeoLocationClientInput.RetryClicked -> {
                // The retry is recorded before the repository retry starts, so the count reported
                // when the outcome arrives reflects this tap.
                geoRetryRepository.onRetry()
                geoActionsRepository.retry()
                scope.launch {
                    /** Transition from [GeoLocationErrorV2RetryStatus.RETRYING] to a final success or error state.
                     * The [GeoLocationErrorV2ScreenState] emission will auto dismiss for Success and will
                     * cancel the collection for an Error state.
                     */
                    var isRetrying = false
                    // Each tap launches its own collector, which runs until one of the cancel
                    // calls below ends the launched job. Pairing errorStatus with retryStatus and
                    // dropping repeats means each distinct transition is handled once.
                    screenStateFlow
                        .filterNotNull()
                        .map { it.errorStatus to it.retryStatus }
                        .distinctUntilChanged()
                        .collectLatest { (_, retryStatus) ->
                            if (!isRetrying && retryStatus == GeoLocationErrorV2RetryStatus.RETRYING) {
                                isRetrying = true
                            } else if (isRetrying && retryStatus != GeoLocationErrorV2RetryStatus.RETRYING) {
                                // The outcome is read from the flow's current value rather than
                                // from the collected pair; if that value is null, the launched job
                                // is cancelled without tracking.
                                screenStateFlow.value?.let { currentState ->
                                    // Track user retry tapped
                                    geoLocationDomainActions.trackErrorScreenRetryTapped(currentState, retryState.count)

                                    if (currentState.errorStatus is GeoLocationErrorV2ScreenStatus.Success) {
                                        /** Add an intentional delay to display success state before
                                         * dismissing the screen. Launch a child coroutine here so that
                                         * the delay doesn't impact the dismiss action and forces the
                                         * holding coroutine to cancel after the dismiss is sent.
                                         */
                                        val parentJob = this.coroutineContext.job
                                        // This coroutine is a child of the launched job, not of
                                        // the collectLatest block, so a later emission cannot
                                        // cancel the pending dismiss.
                                        launch {
                                            delay(1.seconds)
                                            consumer(GeoLocationErrorActions.Dismiss(true))
                                            parentJob.cancel()
                                        }
                                    } else {
                                        // A non-success outcome sends no action to the consumer;
                                        // it only ends this tap's collector.
                                        this.coroutineContext.job.cancel()
                                    }
                                } ?: this.coroutineContext.job.cancel()
                            }
                        }
                }
            }
            GeoLocationClientInput.DismissClicked -> {
                // Tracking is skipped when there is no state, but the dismiss action is sent
                // either way.
                screenStateFlow.value?.let { geoLocationDomainActions.trackErrorScreenCloseTapped(it, retryState.count) }
                consumer(GeoLocationErrorActions.Dismiss())
            }
            GeoLocationClientInput.ContactSupportClicked -> {
                screenStateFlow.value?.let { geoLocationDomainActions.trackErrorScreenContactSupportTapped(it, "einstein") }
                consumer(GeoLocationErrorActions.OpenSupport)
            }
            // Both settings inputs make the same tracking call, so only the consumer action tells
            // them apart.
            GeoLocationClientInput.OpenPermissionSettings -> { screenStateFlow.value?.let { geoLocationDomainActions.trackErrorScreenSettingsTapped(it) }; consumer(GeoLocationErrorActions.OpenPermissionSettings) }
            GeoLocationClientInput.OpenDeviceLocationSettings -> { screenStateFlow.value?.let { geoLocationDomainActions.trackErrorScreenSettingsTapped(it) }; consumer(GeoLocationErrorActions.OpenDeviceLocationSettings) }
        }
    }
}
