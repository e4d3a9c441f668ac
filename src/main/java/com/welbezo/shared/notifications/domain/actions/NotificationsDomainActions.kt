package com.welbezo.shared.notifications.domain.actions

import com.welbezo.shared.notifications.domain.data.model.NotificationDomainData
import com.welbezo.shared.notifications.domain.data.model.PushNotificationUpdateErrorData

import kotlinx.coroutines.flow.Flow

/**
 * Notification settings actions for the UI layer. Switch changes suspend, while radio selection
 * does not. syncSubscriptionStatus returns a value only on mismatch: it yields the current setting
 * to apply, and null when the states already agree or when the setting can't be determined.
 */
public interface NotificationsDomainActions {
    /**
     * A flow of notification settings list. NotificationDomainData is a data class that contains the details
     * of a notification, as well as its current toggle state.
     * @see NotificationDomainData
     */
    public val notificationSettings: Flow<List<NotificationDomainData>?>

    /**
     * A flow that emits PushNotificationUpdateErrorData when there's an error updating notification settings.
     * @see PushNotificationUpdateErrorData
     */
    public val notificationSettingsErrors: Flow<PushNotificationUpdateErrorData?>

    /**
     * Call when a radio button is selected.
     */
    public fun radioButtonSelected(id: String): Unit

    /**
     * Call when a switch button is toggled. The id is the unique identifier for the setting.
     */
    public suspend fun toggleItem(id: String): Unit

    /**
     * Call to change the switch button's on / off state. The id is the unique identifier for the setting.
     * The value is the new state of the switch button.
     */
    public suspend fun setSwitchItem(id: String, value: Boolean)

    /**
     * Gets the status of a notification setting by its id. Returns true if the setting is enabled, false if it
     * is disabled, and null if the setting status could not be determined (i.e. if the notification settings list has not loaded yet or
     * if the setting id is not found).
     */
    public fun getNotificationSettingStatus(id: String): Boolean?

    /**
     * Synchronizes the subscription status between notifications settings and XP state.
     *
     * @param xpNotificationStatus Optional; the XP state for notification.
     * @return the notification settings status if sync is required due to mismatch, null otherwise
     */
    public suspend fun syncSubscriptionStatus(xpNotificationStatus: Boolean? = null): Boolean?
}
