/*
 * Contract for the steps the data provider combines into screen state. It covers turning handler
 * events into notification flows and interval values, and assembling screen data from the config,
 * loading flag, focused interval, current setting and notification.
 */
package com.welbezo.shared.realitycheck

import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.RealityCheckConfig
import com.welbezo.shared.featureconfig.domain.model.RealityCheckIntervalConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface EditRealityCheckDataProviderSteps {
  fun createEditRealityCheckScreenDataUseCase(
    config: RealityCheckConfig,
    loading: Boolean,
    currentlyFocusedInterval: RealityCheckIntervalConfig,
    currentlySet: Int,
    notification: NotificationBoxViewData?,
    featureConfigDomainActions: FeatureConfigDomainActions
  ): EditRealityCheckScreenData

  /**
   * The result holds Int? values, so collectors must handle null.
   */
  fun getUpdatedSuccessfulIntervalSets(
    handlerProviderEvents: Flow<EditRealityActionHandlerProviderEvents>
  ): Flow<Int?>

  /**
   * Takes a nullable event and returns a flow, so a single event may yield several notification
   * values over time.
   */
  fun createNotificationsForSuccessError(
    it: EditRealityActionHandlerProviderEvents?
  ): Flow<NotificationBoxViewData?>

  /**
   * createNotifications defaults to this same instance's createNotificationsForSuccessError.
   * Passing another function replaces only that mapping.
   */
  fun listenForNotificationBoxes(
    handlerProviderEvents: Flow<EditRealityActionHandlerProviderEvents>,
    realityCheckIntervalUpdate: Flow<Int>,
    isLoading: StateFlow<Boolean>,
    createNotifications: (EditRealityActionHandlerProviderEvents?) -> Flow<NotificationBoxViewData?> =
      ::createNotificationsForSuccessError
  ): Flow<NotificationBoxViewData?>
}
