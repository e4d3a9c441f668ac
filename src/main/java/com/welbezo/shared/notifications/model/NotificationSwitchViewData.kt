package com.welbezo.shared.notifications.model

/**
 * Base class for notification switches
 * @param id The unique identifier of the switch which will be used when toggling the settings
 * @param state The current state of the switch
 * @param name The title of the switch
 */
sealed class NotificationSwitchViewData {
    /**
     * Every switch kind exposes id, state and name, so toggles and radio buttons can be handled
     * alike without checking the subtype.
     */
    abstract val id: String
    abstract val state: NotificationsSwitchState
    abstract val name: String

    /**
     * Data class representing a basic switch with an optional subtitle
     * @param subtitle (Optional) Additional information for a notification setting
     */
    data class ToggleSwitch(
        override val id: String,
        override val state: NotificationsSwitchState,
        override val name: String,
        val subtitle: String = ""
    ) : NotificationSwitchViewData()

    /**
     * Data class representing a RadioButton
     */
    data class RadioButton(
        override val id: String,
        override val state: NotificationsSwitchState,
        override val name: String
    ) : NotificationSwitchViewData()
}
