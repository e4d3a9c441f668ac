/*
 * Builds the timeout screen's view data from the repository's entered day count and checkbox
 * state, the limits config's title, subtitle, checkbox and button text, and the limits-history
 * feature flag. Nothing is cached: each invoke reads the repository and config again, so the
 * result reflects their state at call time. The caller supplies the loading and error flags. A day
 * count from 3 to 365 clears the field error, and the button becomes active only when that holds,
 * the checkbox is ticked and nothing is loading.
 */
package com.welbezo.shared.timeout.provider

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.limits.domain.ldConfig.DomainLimitsConfigAccess
import com.welbezo.shared.timeout.TimeoutInputActions
import com.welbezo.shared.timeout.model.TimeoutScreenViewData
import com.welbezo.shared.timeout.repository.TimeoutRepository

class DefaultTimeoutScreenViewDataProvider(
    private val repository: TimeoutRepository,
    private val domainLimitsConfigAccess: DomainLimitsConfigAccess,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : TimeoutScreenViewDataProvider {
    override fun invoke(
        loading: Boolean,
        showError: Boolean
    ): TimeoutScreenViewData.TimeoutScreen {
        // The range is inclusive, so 3 and 365 pass while 2 and 366 fail; the repository's
        // starting amount of 0 counts as invalid.
        val isValidAmount = repository.amount in TIMEOUT_DAYS_MIN..TIMEOUT_DAYS_MAX
        val config = domainLimitsConfigAccess.clientCatTimeoutConfig

        val data = TimeoutScreenViewData.TimeoutScreen(
            navigationButtonViewData = NavigationButtonViewData.Back(TimeoutInputActions.BackPressed),
            title = config.title.asTextItemViewData(
                typography = Typography.H3_SemiBold
            ),
            subtitle = config.subtitle.joinToString("\n\n").asTextItemViewData(
                typography = Typography.P3,
                textColor = "#BFFFFFFF"
            ),
            input = InputFieldViewData(
                id = "",
                title = "",
                type = InputFieldType.NUMERIC,
                value = repository.amount.toString(),
                errorInfo = if (!isValidAmount) {
                    "Timeout length must be between $TIMEOUT_DAYS_MIN and $TIMEOUT_DAYS_MAX days"
                } else {
                    null
                },
                enabled = !loading,
                icon = if (!isValidAmount) {
                    // The icon uses the same validity check as errorInfo, so the red mark and the
                    // error text always appear together.
                    InputAlertIcon.RED_EXCLAMATION
                } else {
                    InputAlertIcon.NONE
                },
                maxLength = 3,
                allowShowError = true
            ),
            checkbox = CheckboxViewData(
                text = config.checkbox,
                checked = repository.checked
            ),
            buttonViewData = when {
                // Branch order matters. Loading comes first, so the loading button shows even when
                // the amount is invalid. Next an out-of-range amount, then an unticked checkbox,
                // each gives the inactive button. For example, 30 days unticked gives inactive.
                // Every branch attaches SetTimeout, so only the button's state differs.
                loading -> ButtonTemplates().loading()
                    .withAction(TimeoutInputActions.SetTimeout)

                !isValidAmount -> ButtonTemplates().inactive(config.button)
                    .withAction(TimeoutInputActions.SetTimeout)

                !repository.checked -> ButtonTemplates().inactive(config.button)
                    .withAction(TimeoutInputActions.SetTimeout)

                else -> ButtonTemplates().active(config.button)
                    .withAction(TimeoutInputActions.SetTimeout)
            },
            limitsHistoryTextButton = if (featureConfigDomainActions.configurations.limitsHistoryEnabled) {
                // This is built only while limitsHistoryEnabled is on; otherwise the field is
                // null.
                ButtonTemplates().textOnlyActive("See all activity")
                    .withAction(TimeoutInputActions.LimitsHistoryButtonPressed)
            } else {
                null
            },
            error = if (showError) {
                // This is built only when the caller passes showError, and its text is fixed
                // whatever the failure was.
                NotificationBoxViewData(
                    title = null,
                    backgroundColor = "#262626",
                    text = TextItemViewData(
                        text = "Something went wrong, please try again",
                        typography = Typography.P3
                    ),
                    icon = NotificationIconViewData(CommonIcon.RED_WARNING)
                )
            } else {
                null
            }
        )

        return data
    }

    companion object {
        /**
         * These bounds drive both the range check and the error message, so changing them keeps
         * the two consistent.
         */
        private const val TIMEOUT_DAYS_MIN = 3
        private const val TIMEOUT_DAYS_MAX = 365
    }
}
