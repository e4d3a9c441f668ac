/*
 * Builds the settlement screen's view data from the repository's W-2G settlement data and its
 * W-9-required event, and separately builds a fixed error view with a retry button. Two flags
 * drive most branches. isSettlementComplete is true only when settlement data exists and isSettled
 * is true; w9Required comes from the event. The transaction source picks the title and decides
 * whether casino game data is built. Every button carries an input action that the settlement
 * action handler turns into navigation or a retry.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.transactions.domain.data.source.model.TransactionSource
import com.welbezo.shared.w9collection.domain.repository.W9Repository
import com.welbezo.shared.w9collection.model.bigwindetailscreen.CurrencyViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsBookSettlementNavigationButton
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenErrorViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.WinningsContentViewData

class DefaultSportsbookSettlementViewDataProvider(
    private val repository: W9Repository,
) : SportsbookSettlementViewDataProvider {

    override fun invoke(
        transactionSource: TransactionSource,
        transactionId: String,
    ): SportsbookSettlementScreenViewData {
        val w2GSettlementData = repository.getW2GSettlementData()
        // A null settlement result counts as unsettled, so the screen shows the pending amount and
        // message.
        val isSettlementComplete = w2GSettlementData?.isSettled == true
        val w9RequiredEvent = repository.getW9RequiredEvent()
        // Review button: if w9Required is true, the button is the active "Complete W-9". If it is
        // false and the result is unsettled, the button is the inactive "W-9 completed" with a
        // check icon. If it is false and the result is settled, there is no button.
        val w9Required = w9RequiredEvent.w9Required
        // The amount prefix is always "+$", and every "$" is stripped from formatToCurrency's
        // output so the sign appears once. For example, "$1,250.00" is shown as "1,250.00" after
        // the prefix. Before settlement the amount is an orange "--.--". The footer joins
        // placementState and betTime with ": ", and each part is blank when data is missing. The
        // transaction ID is substituted for %s in a fixed template.
        return SportsbookSettlementScreenViewData(navigationButton = SportsBookSettlementNavigationButton.CLOSE,
            title = TextItemViewData(
                text = when (transactionSource) {
                    TransactionSource.SPORTSBOOK -> "Sportsbook settlement"
                    TransactionSource.ICASINO -> "Casino result"
                    // An UNKNOWN source gets an empty title text, not a fallback label.
                    TransactionSource.UNKNOWN -> ""
                },
                typography = Typography.P3,
                textColor = "#BFFFFFFF",
            ),
            casinoGameData = if (transactionSource == TransactionSource.ICASINO) getCasinoGameData(
                w2GSettlementData, w9Required
            ) else null,
            winningsContentViewData = WinningsContentViewData(amount = CurrencyViewData(
                amountPrefix = TextItemViewData(
                    "+$",
                    typography = Typography.H1,

                    ),
                amount = if (isSettlementComplete) TextItemViewData(
                    w2GSettlementData?.totalPayout?.formatToCurrency()
                        ?.replace("$", "") ?: "", typography = Typography.H1
                )
                else TextItemViewData(
                    "--.--",
                    typography = Typography.H1,
                    textColor = "#FFAB48",
                ),
            ),
                infoText = if (isSettlementComplete) TextItemViewData(
                    text = "Final payout after taxes",
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF",
                )
                else TextItemViewData(
                    text = "We're calculating your settlement. We'll notify you when you can review the result.",
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF",
                )
            ),
            betTimelineViewData = getTimeline(w2GSettlementData),
            settlementViewData = getSettlementViewData(
                w2GSettlementData, isSettlementComplete, transactionSource
            ),
            settlementSummaryViewData = getSettlementSummary(
                w2GSettlementData, isSettlementComplete
            ),
            reviewButton = if (w9Required) {
                // The w9Required check comes first, so a required W-9 shows the active button even
                // after settlement.
                ButtonTemplates().active(
                    "Complete W-9",
                    buttonLayout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
                ).withAction(SportsbookSettlementScreenInputActions.W9ButtonPressed("Complete W-9"))
            } else if (w9Required.not() && !isSettlementComplete) {
                // This button is inactive but still carries W9ButtonPressed("Complete W-9").
                ButtonTemplates().inactive(
                    "W-9 completed",
                    iconViewData = IconViewData.Local(CommonIcon.WHITE_CHECK),
                    isTrailingIcon = true,
                    buttonLayout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
                ).withAction(SportsbookSettlementScreenInputActions.W9ButtonPressed("Complete W-9"))
            } else null,
            contactSupportButton = if (isSettlementComplete) {
                // Contact support is offered only once the result is settled, on the inverse
                // template with its background overridden to #121212.
                ButtonTemplates()
                    .activeInverse(
                        "Contact support",
                        buttonLayout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT
                    )
                    .copy(backgroundColor = "#121212")
                    .withAction(SportsbookSettlementScreenInputActions.ContactSupportPressed)
            } else null,
            footerInfo = listOf(
                TextItemViewData(
                    text = "${w2GSettlementData?.placementState ?: ""}: ${w2GSettlementData?.betTime ?: ""}",
                    typography = Typography.P3,
                    textColor = "#8CFFFFFF",
                ), TextItemViewData(
                    text = "Transaction ID: %s".replace("%s", transactionId),
                    typography = Typography.P3,
                    textColor = "#8CFFFFFF",
                )
            )
        )
    }

    /**
     * Takes no input and always returns the same message, a small Retry button with a trailing
     * retry icon carrying RetryPressed, and a close button carrying ClosePressed.
     */
    override fun invokeErrorView(): SportsbookSettlementScreenErrorViewData {
        return SportsbookSettlementScreenErrorViewData(
            title = "Failed to load settlement details. Please try again.".asTextItemViewData(
                typography = Typography.P2
            ),
            retryButton = ButtonTemplates().activeInverse(
                "Retry"
            ).copy(
                iconViewData = IconViewData.Local(CommonIcon.RETRY),
                isTrailingIcon = true,
                layoutInfo = ButtonLayout.SMALL
            ).withAction(SportsbookSettlementScreenInputActions.RetryPressed),
            navigationButton = NavigationButtonViewData.Close(SportsbookSettlementScreenInputActions.ClosePressed)
        )
    }

}
