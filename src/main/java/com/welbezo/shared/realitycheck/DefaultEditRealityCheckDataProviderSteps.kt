/*
 * Builds the view data for the reality check editing screen and turns the results of interval
 * updates into notification boxes. The screen builder derives each option's selection, the button
 * state and the optional activity link from the config, focused interval, applied interval and
 * loading flag it receives. Update events pass through listenForNotificationBoxes, which asks a
 * supplied factory, such as createNotificationsForSuccessError, for a box per event and clears it
 * when loading starts or a new interval arrives. getUpdatedSuccessfulIntervalSets pulls the
 * applied interval values out of successful updates.
 */
package com.welbezo.shared.realitycheck

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.styledAs
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.RealityCheckConfig
import com.welbezo.shared.featureconfig.domain.model.RealityCheckIntervalConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DefaultEditRealityCheckDataProviderSteps: EditRealityCheckDataProviderSteps {

    /**
     * Options are marked selected by comparing interval values, so the focused config need not be
     * the same object as an entry of config.intervalConfig. The notification argument is passed
     * through unchanged.
     */
    override fun createEditRealityCheckScreenDataUseCase(
        config: RealityCheckConfig,
        loading: Boolean,
        currentlyFocusedInterval: RealityCheckIntervalConfig,
        currentlySet: Int,
        notification: NotificationBoxViewData?,
        featureConfigDomainActions: FeatureConfigDomainActions
    ) = EditRealityCheckScreenData(
        title = "Reality Check",
        subtitle = "Time flies when you\u2019re having fun. For more transparency while gambling, choose how often you\u2019d like an alert to track your time spent in the app",
        timeOptions = NotificationTimeOptions(
            title = "Notification Occurrence".styledAs(Typography.P1),
            options = config.intervalConfig.map { intervalConfig ->
                NotificationTimeOption(
                    title = intervalConfig.title.styledAs(Typography.P2),
                    selected = currentlyFocusedInterval.interval == intervalConfig.interval ,
                    action = EditRealityCheckInputAction.ChangeRealityCheckInterval(
                        intervalConfig.interval
                    )
                )
            }
        ),
        buttonWithAction = when {
            // Loading is checked first, so the loading button carries NoAction even when the
            // intervals differ. Otherwise, with focused 30 and set 60, the result is an active
            // Apply button sending ApplyIntervalUpdate(30); with focused 60 and set 60, it falls
            // to the inactive Currently Set button.
            loading -> ButtonTemplates().loading().withAction(EditRealityCheckInputAction.NoAction)
            currentlyFocusedInterval.interval != currentlySet ->
                ButtonTemplates().active(text = "Apply")
                    .withAction(EditRealityCheckInputAction.ApplyIntervalUpdate(currentlyFocusedInterval.interval))
            else -> ButtonTemplates().inactive("Currently Set")
                .withAction(EditRealityCheckInputAction.NoAction)
        },
        limitsHistoryTextButton =
            if(featureConfigDomainActions.configurations.limitsHistoryEnabled){
                // Built only when the limits history flag is on; otherwise the field is null.
                ButtonTemplates().textOnlyActive("See all activity")
            } else {
                null
            },
        notificationBox = notification
    )

    override fun createNotificationsForSuccessError(it: EditRealityActionHandlerProviderEvents?): Flow<NotificationBoxViewData?> {
        return  when (it) {
            is EditRealityActionHandlerProviderEvents.Success -> channelFlow {
                val notification = NotificationBoxViewData(
                    id = "",
                    title = "Reality Check Updated",
                    isDismissible = false,
                    icon = NotificationIconViewData(
                        icon = CommonIcon.GREEN,
                        dimensions = IconDimensions(16.0)
                    )
                )
                trySend(notification)
                // Clear the success notification after two seconds
                launch {
                    delay(2000)
                    trySend(null)
                }
            }
            // An error box has no timed clear. It stays until a later event or another clearing
            // source replaces it. Null or any other event emits a single null.
            EditRealityActionHandlerProviderEvents.Error -> {
                flowOf(
                    NotificationBoxViewData(
                        id = "",
                        title = "Error Updating Reality Check",
                        isDismissible = false,
                        icon = NotificationIconViewData(
                            icon = CommonIcon.RED,
                            dimensions = IconDimensions(16.0)
                        )
                    )
                )
            }
            else -> flowOf(null)
        }
    }

    /**
     * Error events are dropped; each Success yields the interval it reports.
     */
    override fun getUpdatedSuccessfulIntervalSets(handlerProviderEvents: Flow<EditRealityActionHandlerProviderEvents>): Flow<Int> {
        return handlerProviderEvents.filterIsInstance<EditRealityActionHandlerProviderEvents.Success>().map {
            it.interval
        }
    }

    override fun listenForNotificationBoxes(
        handlerProviderEvents: Flow<EditRealityActionHandlerProviderEvents>,
        realityCheckIntervalUpdate: Flow<Int>,
        isLoading: StateFlow<Boolean>,
        createNotifications: (EditRealityActionHandlerProviderEvents?) -> Flow<NotificationBoxViewData?>
    ): Flow<NotificationBoxViewData?>  {
        // Seeding null runs the merge once before any event, so the box starts empty and loading
        // or interval updates can already clear it. flatMapLatest cancels the previous event's
        // inner flow, including a pending two-second clear, when a new event arrives. Because
        // isLoading is a StateFlow, a true value present at that moment also emits null at once.
        return handlerProviderEvents
            .onStart<EditRealityActionHandlerProviderEvents?> { emit(null) }
            .flatMapLatest {
                merge(
                    createNotifications(it),
                    isLoading.filter { it }.map { null },
                    realityCheckIntervalUpdate.map { null
                    })
            }
    }
}
