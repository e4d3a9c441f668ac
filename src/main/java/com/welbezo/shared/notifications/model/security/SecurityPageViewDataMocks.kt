/*
 * Supplies a fixed security page with three enabled or disabled toggle switches, so a ready-made
 * SecurityPageViewData can be shown without loading any settings.
 */
package com.welbezo.shared.notifications.model.security

import com.welbezo.shared.notifications.model.NotificationSwitchViewData
import com.welbezo.shared.notifications.model.NotificationsSwitchState

public object SecurityPageViewDataMocks {

    /**
     * Built on first access to the object; ids here are plain numbers rather than keys such as
     * "APP_LOGIN_EMAILS", and the third subtitle matches the text the provider uses for
     * "QUICK_LOGIN".
     */
    public val standardWithSwitches: SecurityPageViewData =
        SecurityPageViewData(
            title = "Security",
            switches = listOf(
                NotificationSwitchViewData.ToggleSwitch(
                    id = "1",
                    name = "Login alerts",
                    subtitle = "We’ll email you whenever we detect a new login for your account",
                    state = NotificationsSwitchState.ENABLED,
                ),
                NotificationSwitchViewData.ToggleSwitch(
                    id = "2",
                    name = "Biometrics",
                    subtitle = "Log in using Face ID",
                    state = NotificationsSwitchState.ENABLED,
                ),
                NotificationSwitchViewData.ToggleSwitch(
                    id = "3",
                    name = "CheckBox 2",
                    subtitle = "When the app opens, you’ll go straight to the login screen. If " +
                            "biometrics are enabled, you’ll be logged in automatically.",
                    state = NotificationsSwitchState.DISABLED,
                )
            )
        )
}
