/*
 * Maps a bet's cashout state to at most two buttons for a My Bets card: a main cashout button and
 * a cancel button. Cashed-out or ineligible bets get no buttons. An available cashout gets an
 * active button whose text and action depend on whether a confirmation is pending. Suspended,
 * unavailable, processing and success states each get a single button whose action is NoAction.
 * Every button built here uses the greedy-width, small-height layout, and the two interactive ones
 * carry the bet ID and amount as RUM attributes.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.cards.domain.cashout.MyBetsCardCashoutRequest
import com.welbezo.shared.cards.models.MyBetsCashoutButtons
import com.welbezo.shared.cashout.domain.analytics.CashoutAnalytics
import com.welbezo.shared.cashout.domain.repository.CashoutAmountChangeType
import com.welbezo.shared.cashout.domain.repository.CashoutStateData
import com.welbezo.shared.cashout.domain.repository.CashoutStatusState
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.filterNotNullValues

class DefaultCreateCashoutButtonsFromResultUseCase : CreateCashoutButtonsFromResultUseCase {

    /**
     * The class holds no fields, so the result depends only on the arguments and is built fresh on
     * every call.
     */
    override fun invoke(
        cashoutState: CashoutStateData?,
        cashoutAnalytics: CashoutAnalytics
    ): MyBetsCashoutButtons {
        // A missing state is handled like an ineligible bet: both buttons are null, so the card
        // shows no cashout controls.
        if (cashoutState == null) return MyBetsCashoutButtons(null, null)
        // The when is used as a value without an else, so every CashoutStatusState case needs its
        // own branch here.
        return when (val state = cashoutState.state) {
            is CashoutStatusState.CashedOut,
            is CashoutStatusState.Ineligible -> {
                MyBetsCashoutButtons(null, null)
            }

            is CashoutStatusState.CashoutAvailable -> {
                // A cancel button exists only while confirmation is pending, and it sends
                // CancelCashout for the same bet ID. For example, isPendingConfirmation false
                // gives a null cancelButton.
                val cancelCashoutButton = state.takeIf { it.isPendingConfirmation }?.let {
                    ButtonTemplates()
                        .textOnlyActive(
                            "Cancel",
                            layoutInfo = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT
                        ).addRumAttributes(
                            attributes = mapOf(
                                "Bet ID" to cashoutState.betId.toCoreAnalyticProperty(),
                                "Amount" to state.cashoutAmount.toCoreAnalyticProperty()
                            ).filterNotNullValues()
                        ).withAction<ScreenInputAction>(ScreenInputAction.CashoutActions.CancelCashout(cashoutState.betId, cashoutAnalytics))
                }
                val cashoutButton = state.let {
                    // The title follows the step: "Cash out" before the first tap, and "Confirm
                    // cash out" while confirmation is pending.
                    val title = buildString {
                        if (it.isPendingConfirmation) {
                            append("Confirm cash out")
                        } else {
                            append("Cash out")
                        }
                    }
                    // The first tap sends InitializeCashout. Once confirmation is pending, the
                    // same button sends CashoutBet with state.cashoutAmount, which is the same
                    // amount shown in the button's secondary text.
                    val action = state.takeIf { it.isPendingConfirmation }
                        ?.let {
                            // The bet ID fills both betId and selectionId of the request.
                            ScreenInputAction.CashoutActions.CashoutBet(
                                MyBetsCardCashoutRequest(
                                    betTitle = "",
                                    betId = cashoutState.betId,
                                    selectionId = cashoutState.betId,
                                    cashoutAmount = state.cashoutAmount
                                ),
                                analyticsData = cashoutAnalytics
                            )
                        } ?: ScreenInputAction.CashoutActions.InitializeCashout(cashoutState.betId, cashoutAnalytics)

                    // The icon shows the direction of the latest amount change; any other change
                    // type shows no icon.
                    val icon = when (state.changeType) {
                        CashoutAmountChangeType.INCREASE -> CommonIcon.GREEN_UP_CARET
                        CashoutAmountChangeType.DECREASE -> CommonIcon.RED_DOWN_CARET
                        else -> CommonIcon.NONE
                    }

                    // The amount, formatted as currency, goes in the secondary text group with the
                    // change icon at its start and a fixed semi-transparent text colour.
                    ButtonTemplates()
                        .active(
                            text = title,
                            styledSecondary = TextGroupRowViewData(
                                groups = listOf(
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = state.cashoutAmount.formatToCurrency(),
                                            typography = Typography.P3,
                                            textColor = "#BF000000"
                                        ),
                                        startIcon = IconViewData.Local(icon)
                                    )
                                )
                            ),
                            buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT
                        ).addRumAttributes(
                            attributes = mapOf(
                                "Bet ID" to cashoutState.betId.toCoreAnalyticProperty(),
                                "Amount" to state.cashoutAmount.toCoreAnalyticProperty(),
                            ).filterNotNullValues()
                        ).withAction<ScreenInputAction>(
                            action
                        )
                }

                MyBetsCashoutButtons(
                    cashoutButton = cashoutButton,
                    cancelButton = cancelCashoutButton
                )
            }

            // A suspended cashout shows an inactive button with NoAction and no cancel button;
            // unlike the available case, no RUM attributes are added.
            CashoutStatusState.CashoutSuspended -> {
                val cashoutButton = ButtonTemplates()
                    .inactive("Cash out Suspended")
                    .copy(layoutInfo = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT)
                    .withAction<ScreenInputAction>(
                        ScreenInputAction.NoAction
                    )
                MyBetsCashoutButtons(
                    cashoutButton = cashoutButton,
                    cancelButton = null
                )
            }

            // This has the same shape as the suspended branch and differs only in its text.
            CashoutStatusState.CashoutUnavailable -> {
                val cashoutButton = ButtonTemplates().inactive("Cash out unavailable")
                    .copy(layoutInfo = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT)
                    .withAction<ScreenInputAction>(
                        ScreenInputAction.NoAction
                    )

                MyBetsCashoutButtons(
                    cashoutButton = cashoutButton,
                    cancelButton = null
                )
            }

            // While Processing, a loading button with NoAction takes the place of the cashout
            // button.
            CashoutStatusState.Processing -> {
                val loadingButton = ButtonTemplates().loading()
                    .copy(layoutInfo = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT)
                    .withAction<ScreenInputAction>(
                        ScreenInputAction.NoAction
                    )

                MyBetsCashoutButtons(
                    cashoutButton = loadingButton,
                    cancelButton = null
                )
            }

            // After success, the complete-state button is shown and stays non-interactive.
            CashoutStatusState.Success -> {
                val successButton = ButtonTemplates().complete()
                    .copy(layoutInfo = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT)
                    .withAction<ScreenInputAction>(
                        ScreenInputAction.NoAction
                    )
                MyBetsCashoutButtons(
                    cashoutButton = successButton,
                    cancelButton = null
                )
            }
        }
    }
}
