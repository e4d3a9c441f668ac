/*
 * Builds the stream of view states for the edit custom reality check screen. It emits Loading
 * first, then follows authentication status: a signed-out user gets an Error state, while a
 * signed-in account gets a combined stream of feature config, the current interval, the loading
 * flag, the last successfully set interval and a notification box. Each combined value picks the
 * matching interval configuration and hands everything to the helper, which builds the screen data
 * wrapped as a loaded state. A change in authentication cancels the previous account's stream
 * before the new one starts.
 */
package com.welbezo.shared.realitycheck

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.core.Quintuple
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.RealityCheckConfig
import com.welbezo.shared.limits.domain.actions.RealityCheckDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * [EditRealityCheckDataProvider] that fetches data and listens for events to return [ViewState] for the Edit Custom
 * Reality Check screen
 */
public class DefaultEditRealityCheckDataProvider(
    private val realityCheckDomainActions: RealityCheckDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val realityCheckIntervalUpdate: SharedFlow<Int>,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val handlerProviderEvents: SharedFlow<EditRealityActionHandlerProviderEvents>,
    private val isLoading: StateFlow<Boolean>,
    private val helper: EditRealityCheckDataProviderSteps,
) : EditRealityCheckDataProvider {

    override fun invoke(): Flow<ViewState<EditRealityCheckScreenData, Unit>> = flow {
        // Emitted before authentication is observed, so the screen shows loading until the first
        // status arrives.
        emit(ViewState.Loading())
        emitAll(
            authenticationDomainActions
                .observeAuthenticationChanges()
                .transformLatest {
                    // Because of transformLatest, a new status cancels work still running for the
                    // previous one, including the whole combined stream below.
                    when (it) {
                        is AuthenticationStatus.NotAuthenticated -> emit(ViewState.Error(errorData = Unit))
                        is AuthenticationStatus.Authenticated -> {
                            val accountId = it.accountId
                            // Read once per Authenticated status; it seeds the interval stream and
                            // is also the fallback for the set interval when the handler stream
                            // holds null.
                            val initialRealityCheckInterval = realityCheckDomainActions.getRealityCheckInterval(accountId)
                            val featureConfigFlow = featureConfigDomainActions.listenForDistinctConfig {
                                it.realityCheckConfig
                            }
                            // Start with the stored interval until an update arrives
                            val realityCheckIntervalFlow = realityCheckIntervalUpdate.onStart {
                                emit(initialRealityCheckInterval)
                            }
                            // Starting with null lets combine emit before any handler event; the
                            // null is then replaced by the stored interval, so the screen shows
                            // the stored value as currently set.
                            val handlerProviderFlow = helper.getUpdatedSuccessfulIntervalSets(handlerProviderEvents).onStart {
                                emit(null)
                            }
                            // combine waits until each of the five flows has emitted once, then
                            // emits again whenever any of them emits, using the latest value from
                            // each.
                            emitAll(
                                combine(
                                    featureConfigFlow,
                                    realityCheckIntervalFlow,
                                    isLoading,
                                    handlerProviderFlow,
                                    helper.listenForNotificationBoxes(
                                        handlerProviderEvents,
                                        realityCheckIntervalUpdate,
                                        isLoading
                                    )
                                ) { config: RealityCheckConfig,
                                    interval: Int,
                                    isLoading: Boolean,
                                    handlerProviderIntervalStatus: Int?,
                                    notificationBox: NotificationBoxViewData? ->
                                    Quintuple(config, interval, isLoading, handlerProviderIntervalStatus ?: initialRealityCheckInterval, notificationBox)
                                }.transformLatest { (config, interval, isLoading, handlerProviderIntervalStatus, notificationBox) ->
                                    val selectedConfiguration = config.intervalConfig
                                        .firstOrNull { (configInterval) -> configInterval == interval } ?: config.intervalConfig.firstOrNull()

                                    // The configuration whose first component equals the current
                                    // interval is chosen, else the first in the list; for entries
                                    // 15, 30 and 60, interval 30 selects 30 and interval 45
                                    // selects 15. Only an empty list leaves nothing selected,
                                    // which yields an Error state.
                                    val state = selectedConfiguration?.let { selected ->
                                        selected.interval
                                        // The focused entry and the set interval can differ: focus
                                        // follows the interval stream, while currentlySet follows
                                        // successful handler updates.
                                        helper.createEditRealityCheckScreenDataUseCase(
                                            config = config,
                                            loading = isLoading,
                                            currentlyFocusedInterval = selected,
                                            currentlySet = handlerProviderIntervalStatus,
                                            notification = notificationBox,
                                            featureConfigDomainActions = featureConfigDomainActions,
                                        ).toLoadedViewState()
                                    } ?: ViewState.Error(errorData = Unit)

                                    // Inside transformLatest, a newer combined value cancels this
                                    // block if it has not yet emitted.
                                    emit(state)
                                }
                            )
                        }
                    }
                }
        )
    }
}
