/*
 * Builds the restrict-withdrawal-cancellations screen data from the caller's restriction state, an
 * optional removal date and a pending flag, plus one feature-config flag. Fixed texts and actions
 * are assembled on every call. Two optional parts, the waiting-period row and the limits-history
 * button, are switched off by returning null for them.
 */
package com.welbezo.shared.withdrawalCancellationLimits.provider

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationScreenInputActions
import com.welbezo.shared.withdrawalCancellationLimits.model.RestrictWithdrawalCancellationViewData

class DefaultWithdrawalCancellationViewDataProvider(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : WithdrawalCancellationViewDataProvider {
    override fun invoke(
        restrictionEnabled: Boolean,
        date: String?,
        isLimitPending: Boolean
    ): RestrictWithdrawalCancellationViewData {
        // restrictionEnabled only sets the toggle and plays no part in whether the waiting-period
        // row appears.
        return RestrictWithdrawalCancellationViewData(
            isToggleOn = restrictionEnabled,
            navigationButtonViewData = NavigationButtonViewData.Back(
                action = RestrictWithdrawalCancellationScreenInputActions.BackPressed
            ),
            title = TextItemViewData(
                text = "Restrict withdrawal cancellations",
                typography = Typography.H1,
            ),
            subtitle = TextItemViewData(
                text = "By default, a withdrawal that's in progress (but not yet complete) can be canceled by contacting Support.\n\nWhen this feature is enabled, you'll restrict yourself from doing that — so once a withdrawal is started, it can't be canceled.",
                typography = Typography.P2,
                textColor = "#BFFFFFFF",
            ),
            toggleText = TextItemViewData(
                text = "Restrict withdrawal cancellations",
                typography = Typography.P2,
            ),
            toggleWaitingPeriodText = TextGroupViewData(
                text = TextItemViewData(
                    text = "Restriction will be removed \$<restriction-removal-time>".replace(
                        oldValue = "\$<restriction-removal-time>",
                        newValue = date.orEmpty()
                    ),
                    typography = Typography.P3
                ),
                startIcon = IconViewData.Local(CommonIcon.CLOCK),
            ).run {
                // The group is always built, then kept only when date passes isNotNullOrBlank and
                // isLimitPending is true. For example, date = "soon" with isLimitPending = true
                // gives "Restriction will be removed soon". A null date (text built via orEmpty)
                // or isLimitPending = false gives null.
                if (date.isNotNullOrBlank() && isLimitPending) {
                    this
                } else {
                    null
                }
            },
            limitsHistoryTextButton = ButtonTemplates("").textOnlyActive(
                text = "See all activity"
            ).withAction(
                RestrictWithdrawalCancellationScreenInputActions.NavigateToLimitsHistoryClicked
            ).takeIf {
                // The flag is read from configurations on each invoke rather than stored, so the
                // button is null whenever limitsHistoryEnabled is false at call time.
                featureConfigDomainActions.configurations.limitsHistoryEnabled
            }
        )
    }
}
