/*
 * Turns settlement-screen inputs into outgoing screen actions and reads the repository's W-2G
 * settlement data on every call. The W-9 and contact-support inputs log analytics before they
 * navigate, and the W-9 event carries the pressed button's text. The casino summary action builds
 * its params from that settlement data plus the transactionId given at construction. Retry calls
 * onRetry instead of emitting.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.shared.w9collection.domain.analytics.CSInitiatedFrom
import com.welbezo.shared.w9collection.domain.analytics.W9Analytics
import com.welbezo.shared.w9collection.domain.analytics.W9Page
import com.welbezo.shared.w9collection.domain.repository.W9Repository
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenConstants

class DefaultSportsbookSettlementActionHandler(
    override val consumer: (SportsbookSettlementScreenActions) -> Unit,
    private val repository: W9Repository,
    private val analytics: W9Analytics,
    private val transactionId: String,
    private val onRetry: () -> Unit,
) : SportsbookSettlementActionHandler {

    override fun handleAction(input: SportsbookSettlementScreenInputActions) {
        // The settlement data is fetched before the when, so every input reads the repository,
        // including ClosePressed and RetryPressed. Only CasinoGameSummaryClicked uses the result.
        val w2GSettlementData = repository.getW2GSettlementData()
        when (input) {
            SportsbookSettlementScreenInputActions.ClosePressed -> emitAction(SportsbookSettlementScreenActions.CloseScreen)

            // The modal's content is the fixed DEBT_OFFSET_MODAL constant; nothing about the
            // user's settlement is passed to it.
            SportsbookSettlementScreenInputActions.ToolTipButtonPressed -> {
                emitAction(
                    SportsbookSettlementScreenActions.DisplayDebtOffsetInfoModal(
                        SportsbookSettlementScreenConstants.DEBT_OFFSET_MODAL
                    )
                )
            }

            is SportsbookSettlementScreenInputActions.W9ButtonPressed -> {
                // btnText becomes the analytics label as given. The view provider attaches
                // "Complete W-9" to both the active and the inactive W-9 button, so the event
                // label is the same for both.
                analytics.trackNavigateToW9Form(
                    W9Page.SPORTSBOOK_SETTLEMENT, input.btnText
                )
                emitAction(SportsbookSettlementScreenActions.NavigateToW9Form)
            }

            SportsbookSettlementScreenInputActions.ContactSupportPressed -> {
                analytics.trackContactSupportTap(CSInitiatedFrom.SPORTSBOOK_SETTLEMENT)
                emitAction(SportsbookSettlementScreenActions.NavigateToContactSupport)
            }

            is SportsbookSettlementScreenInputActions.CasinoGameSummaryClicked -> {
                // With no settlement data, the params fall back to gameId 0 and empty strings.
                // transactionId always comes from the constructor's transactionId, never from the
                // repository.
                emitAction(
                    SportsbookSettlementScreenActions.GoToCasinoGameSummary(
                        CasinoGameHistoryParams(gameId = w2GSettlementData?.gameId ?: 0,
                            roundId = w2GSettlementData?.roundId ?: "",
                            transactionId = transactionId,
                            walletBalance = w2GSettlementData?.walletBalance?.toString() ?: "",
                            jurisdictionCode = w2GSettlementData?.jurisdictionCode ?: ""
                        )
                    )
                )
            }

            SportsbookSettlementScreenInputActions.RetryPressed -> onRetry()
        }
    }
}
