/*
 * Turns each input from the big-win bet screen into one outgoing screen action, handed to
 * emitAction. The W-9 and contact-support taps log an analytics event before emitting. Bet and
 * settlement-detail taps both lead to the sportsbook settlement screen. Retry emits nothing and
 * calls the injected onRetry instead.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.w9collection.domain.analytics.CSInitiatedFrom
import com.welbezo.shared.w9collection.domain.analytics.W9Analytics
import com.welbezo.shared.w9collection.domain.analytics.W9Page

class DefaultBigwinBetActionHandler(
    private val analytics: W9Analytics,
    override val consumer: (BigWinBetScreenActions) -> Unit,
    val onRetry: () -> Unit,
) : BigWinBetActionHandler {

    override fun handleAction(input: BigWinBetScreenInputActions) {
        when (input) {
            BigWinBetScreenInputActions.ClosePressed -> emitAction(BigWinBetScreenActions.CloseScreen)

            BigWinBetScreenInputActions.W9ButtonPressed -> {
                // The page and the "Complete W-9" label are fixed here; the screen's input carries
                // no button text.
                analytics.trackNavigateToW9Form(W9Page.BIG_WIN_DETAILS, "Complete W-9")
                emitAction(
                    BigWinBetScreenActions.NavigateToW9Form
                )
            }

            BigWinBetScreenInputActions.ContactSupportPressed -> {
                analytics.trackContactSupportTap(CSInitiatedFrom.SPORTSBOOK_BIG_WIN_DETAIL)
                emitAction(BigWinBetScreenActions.NavigateToContactSupport)
            }

            BigWinBetScreenInputActions.BetPressed, BigWinBetScreenInputActions.SettlementDetailsPressed -> emitAction(
                BigWinBetScreenActions.NavigateToSportsbookSettlementScreen
            )

            // Retry produces no screen action, so reloading depends entirely on the onRetry
            // callback supplied at construction.
            BigWinBetScreenInputActions.RetryPressed -> onRetry()
        }
    }
}
