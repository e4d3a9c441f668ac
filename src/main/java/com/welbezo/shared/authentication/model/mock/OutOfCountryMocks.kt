/*
 * Supplies two fixed OutOfCountryViewData samples for blocked access: one for a user outside the
 * United States and one for VPN use. Each pairs a support-oriented subtitle with an active Go to
 * FAQ button from ButtonTemplates, bound to the GoToFAQ input action.
 */
package com.welbezo.shared.authentication.model.mock

import com.welbezo.shared.authentication.OutOfCountryInputActions
import com.welbezo.shared.authentication.OutOfCountryViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.withAction

/**
 * Each screen sits in its own nested object, so callers reach a sample by a path such as
 * OutOfCountryMocks.VpnScreen.vpnViewData.
 */
object OutOfCountryMocks {

    object OutOfCountryScreen {
        /**
         * Both screens use the same view type, button label and GoToFAQ action. Only the subtitle
         * text tells them apart.
         */
        val outOfCountryViewData =
            OutOfCountryViewData(
                subtitle =
                    "You must be in the United States to use this app. If you're seeing this and think you shouldn't be, please reach out to support",
                button = ButtonTemplates().active(text = "Go to FAQ")
                    .withAction(OutOfCountryInputActions.GoToFAQ),
            )
    }

    object VpnScreen {
        val vpnViewData =
            OutOfCountryViewData(
                subtitle =
                    "You may not use a VPN to access this app. If you're seeing this and think you shouldn't be, please reach out to support",
                button = ButtonTemplates().active("Go to FAQ")
                    .withAction(OutOfCountryInputActions.GoToFAQ),
            )
    }
}
