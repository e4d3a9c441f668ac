/*
 * Fixed sample view data for the timeout screen's two states: the entry form and the logging-out
 * confirmation. Values are built directly from literals and shared constants, and the buttons are
 * wired to the same TimeoutInputActions that the live screen dispatches.
 */
package com.welbezo.shared.timeout.mocks

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.limits.model.LimitsConstants
import com.welbezo.shared.timeout.TimeoutInputActions
import com.welbezo.shared.timeout.model.TimeoutScreenViewData

import kotlinx.datetime.Instant

object TimeoutMocks {
    object TimeoutScreenMocks {
        /**
         * The form state: a back button, a numeric input, an unchecked acknowledgement checkbox, a
         * "Set Timeout" button sending SetTimeout, and a text button sending
         * LimitsHistoryButtonPressed.
         */
        val standardViewData = TimeoutScreenViewData.TimeoutScreen(
            navigationButtonViewData = NavigationButtonViewData.Back(TimeoutInputActions.BackPressed),
            title = "Timeout".asTextItemViewData(typography = Typography.H3_SemiBold),
            subtitle = LimitsConstants.TIMEOUT_SUBTITLE.asTextItemViewData(
                typography = Typography.P3,
                textColor = "#BFFFFFFF"
            ),
            input = InputFieldViewData(
                "",
                "",
                InputFieldType.NUMERIC,
                "",
                null,
                true,
                InputAlertIcon.NONE,
                allowShowError = true
            ),
            checkbox = CheckboxViewData(
                text = "I understand that by setting this timeout, I will be restricted from placing any bets, depositing funds, and making changes to my account until the timeout period is over.",
                checked = false
            ),
            buttonViewData = ButtonTemplates().active(
                "Set Timeout"
            ).withAction(TimeoutInputActions.SetTimeout),
            limitsHistoryTextButton = ButtonTemplates().textOnlyActive(
                "See all activity"
            ).withAction(TimeoutInputActions.LimitsHistoryButtonPressed)
        )

        /**
         * The state shown after a timeout is set, with a formatted end date and a help footer.
         */
        val loggingOut =
            TimeoutScreenViewData.TimeoutLoggingOut(
                title = "Logging out".asTextItemViewData(typography = Typography.H3),
                subtitleHtml = "Your timeout is set to end on<br><b>%s</b>".replace(
                    "%s",
                    Instant.parse("2024-01-07T00:00:00Z").format(DateTimePatternFormat.DAY_MONTH_YEAR),
                    false
                ),
                footer = "If you or someone you know has a gambling problem and wants help, call 1-800-GAMBLER.".asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF"
                )
            )
    }
}
