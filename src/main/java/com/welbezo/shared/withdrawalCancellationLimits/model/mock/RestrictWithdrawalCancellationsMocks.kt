/*
 * Holds fixed sample view data for the restrict-withdrawal-cancellations screen and its
 * confirmation sheets, built from the same text, typography and action types that
 * DefaultWithdrawalCancellationViewDataProvider uses. ScreenDataMocks gives the screen in its on
 * and off states, and BottomSheetMocks gives the sheet shown before each change of the toggle.
 * Every button and navigation element carries a RestrictWithdrawalCancellationScreenInputActions
 * value, so a screen wired to these mocks receives the same actions as it would from provider
 * data. Nothing here is mutable, and each value is built once, when its enclosing object is first
 * accessed.
 */
package com.welbezo.shared.withdrawalCancellationLimits.model.mock

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.limits.domain.data.model.LimitSubType
import com.welbezo.shared.limits.model.getExpandedRangeString
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationScreenInputActions
import com.welbezo.shared.withdrawalCancellationLimits.model.RestrictWithdrawalCancellationViewData

object RestrictWithdrawalCancellationsMocks {
    /**
     * The two screen states differ only in isToggleOn and the waiting-period row. The title,
     * subtitle, toggle label and history button are repeated literally in each state, so a text
     * change has to be made in both.
     */
    object ScreenDataMocks {
        /**
         * This is the toggle-on state with the waiting-period row present. The placeholder is
         * swapped for a fixed removal time by an exact-match replace, so if its spelling drifts
         * between the two strings, the raw placeholder text is shown instead. The backslash
         * escapes the dollar sign so Kotlin keeps $<...> as literal text rather than treating it
         * as a string template.
         */
        val dataOn = RestrictWithdrawalCancellationViewData(
            isToggleOn = true,
            navigationButtonViewData = NavigationButtonViewData.Back(
                RestrictWithdrawalCancellationScreenInputActions.BackPressed
            ),
            title = TextItemViewData(
                text = "Restrict withdrawal cancellations",
                typography = Typography.H1,
            ),
            subtitle = TextItemViewData(
                text = "By default, a withdrawal that's in progress (but not yet complete) can be canceled by contacting Support.\n\nWhen this feature is enabled, you'll restrict yourself from doing that — so once a withdrawal is started, it can't be canceled.",
                typography = Typography.P2,
                textColor = "#BFFFFFFF"
            ),
            toggleText = TextItemViewData(
                text = "Restrict withdrawal cancellations",
                typography = Typography.P2,
                textColor = "#FFFFFF",
            ),
            toggleWaitingPeriodText = TextGroupViewData(
                text = TextItemViewData(
                    text = "Restriction will be removed \$<restriction-removal-time>".replace(
                        oldValue = "\$<restriction-removal-time>",
                        newValue = "12/22/2023 at 6:30pm",
                    ),
                    typography = Typography.P3,
                ),
                startIcon = IconViewData.Local(CommonIcon.CLOCK)
            ),
            limitsHistoryTextButton = ButtonTemplates().textOnlyActive(
                text = "See all activity"
            ).withAction(RestrictWithdrawalCancellationScreenInputActions.NavigateToLimitsHistoryClicked)
        )

        /**
         * This is the toggle-off state. It is identical to dataOn except that isToggleOn is false
         * and toggleWaitingPeriodText is null, the same null the provider returns when there is no
         * usable date or no pending limit.
         */
        val dataOff = RestrictWithdrawalCancellationViewData(
            isToggleOn = false,
            navigationButtonViewData = NavigationButtonViewData.Back(
                RestrictWithdrawalCancellationScreenInputActions.BackPressed
            ),
            title = TextItemViewData(
                text = "Restrict withdrawal cancellations",
                typography = Typography.H1,
            ),
            subtitle = TextItemViewData(
                text = "By default, a withdrawal that's in progress (but not yet complete) can be canceled by contacting Support.\n\nWhen this feature is enabled, you'll restrict yourself from doing that — so once a withdrawal is started, it can't be canceled.",
                typography = Typography.P2,
                textColor = "#BFFFFFFF"
            ),
            toggleText = TextItemViewData(
                text = "Restrict withdrawal cancellations",
                typography = Typography.P2,
                textColor = "#FFFFFF",
            ),
            toggleWaitingPeriodText = null,
            limitsHistoryTextButton = ButtonTemplates().textOnlyActive(
                text = "See all activity"
            ).withAction(RestrictWithdrawalCancellationScreenInputActions.NavigateToLimitsHistoryClicked)
        )
    }

    /**
     * Confirmation sheets are keyed by the direction of the toggle change. Both sheets emit the
     * same BottomSheetConfirmPressed and BottomSheetCancelPressed actions, so the action alone
     * does not tell which sheet was confirmed.
     */
    object BottomSheetMocks {
        /**
         * Shown when turning the restriction on. The waiting-period text comes from
         * LimitSubType.NONE with plural = false, and is computed once at object
         * initialisation.
         */
        val offToOn: BottomSheetViewData<RestrictWithdrawalCancellationScreenInputActions, RestrictWithdrawalCancellationScreenInputActions> = BottomSheetViewData(
            title = TextItemViewData(
                text = "Are you sure?",
                typography = Typography.H5
            ),
            subtitle = TextItemViewData(
                text = ("This restriction will be immediate. While reversible, there will be a " +
                        "\$<waiting-period> waiting period if you want to disable it later.").replace(
                    oldValue = "\$<waiting-period>",
                    newValue = LimitSubType.NONE.getExpandedRangeString(plural = false),
                ),
                typography = Typography.P2
            ),
            primaryButton = ButtonTemplates().active(
                text = "Confirm"
            ).withAction(RestrictWithdrawalCancellationScreenInputActions.BottomSheetConfirmPressed),
            secondaryButton = ButtonTemplates().textOnlyActive(
                text = "Cancel"
            ).withAction(RestrictWithdrawalCancellationScreenInputActions.BottomSheetCancelPressed)
        )

        /**
         * This sheet is shown when turning the restriction off. Unlike offToOn, its subtitle has
         * no placeholder, so no waiting period is computed or substituted.
         */
        val onToOff: BottomSheetViewData<RestrictWithdrawalCancellationScreenInputActions, RestrictWithdrawalCancellationScreenInputActions> = BottomSheetViewData(
            title = TextItemViewData(
                text = "Are you sure?",
                typography = Typography.H5
            ),
            subtitle = TextItemViewData(
                text = "If you confirm, you will again be able to cancel withdrawals before they're complete.",
                typography = Typography.P2
            ),
            primaryButton = ButtonTemplates().active(
                text = "Confirm"
            ).withAction(RestrictWithdrawalCancellationScreenInputActions.BottomSheetConfirmPressed),
            secondaryButton = ButtonTemplates().textOnlyActive(
                text = "Cancel"
            ).withAction(RestrictWithdrawalCancellationScreenInputActions.BottomSheetCancelPressed)
        )
    }
}
