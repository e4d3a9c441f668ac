/*
 * Produces a stream of betslip header states. It combines a count of straight bets, taken once per
 * call, with each wallet status from the wallet operator. A header without a balance is emitted
 * first so the UI has something to draw before any wallet status arrives. Each header reuses the
 * shared title, settings button and call-to-action constants from the companion object. Only the
 * subtitle and the button choice vary between emissions.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.customers.AvailableBetsCustomer
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.operator.WalletStatusAction
import com.welbezo.shared.betslip.core.domain.operator.WalletStatusOperator
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.IconViewDataWithAction
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.ClientGesture
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipHeaderAction
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.models.BetslipTopBarData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

public class DefaultHeaderSectionProvider(
    private val walletStatusOperator: WalletStatusOperator,
    private val customer: AvailableBetsCustomer,
) : HeaderSectionProvider {
    /**
     * Each call returns a new flow whose count is fixed at call time, so bets added or removed
     * later appear only after invoke is called again.
     */
    override operator fun invoke(): Flow<BetslipTopBarData> {
        // Only StraightBet entries are counted; other kinds of available bets do not add to the
        // header count or affect the button choice.
        val numberOfSelections = customer.allBets.bets.filterIsInstance<AvailableBet.StraightBet>().size
        // Every wallet status emitted upstream yields one full header rebuilt from the same
        // captured count.
        return walletStatusOperator
            .listenToWalletStatus()
            .map { walletStatus ->
                createBetslipTopBarData(
                    numberOfSelections = numberOfSelections,
                    walletStatus = walletStatus,
                )
            }.onStart {
                // Header without balance until the wallet status arrives
                emit(
                    createBetslipTopBarData(
                        numberOfSelections = numberOfSelections,
                        walletStatus = WalletStatusAction.WalletUnavailable,
                    ),
                )
            }
    }

    /**
     * Depends only on its two arguments, so the start placeholder and the mapped emissions share
     * the same layout rules.
     */
    private fun createBetslipTopBarData(
        numberOfSelections: Int,
        walletStatus: WalletStatusAction,
    ): BetslipTopBarData {
        // A balance subtitle appears only for UpdateWalletStatus, formatted as "Balance: "
        // followed by the currency-formatted amount; WalletUnavailable leaves the subtitle empty.
        val walletBalance =
            when (walletStatus) {
                is WalletStatusAction.UpdateWalletStatus ->
                    "Balance: ${walletStatus.balance.formatToCurrency()}"
                        .asTextGroupViewData(typography = Typography.P3)

                is WalletStatusAction.WalletUnavailable -> null
            }
        // The call-to-action depends on the count. With two or more selections it offers "Remove
        // all". With zero or one selection it offers "+ Add More". Tapping the header itself
        // requests a full-screen transition tagged as a quick_bet tap.
        return BetslipTopBarData(
            betCount =
                numberOfSelections
                    .toString()
                    .asTextGroupViewData(
                        textColor = "#313131",
                        typography = Typography.P2_SemiBold,
                    ),
            title = BETSLIP_TEXT,
            subtitle = walletBalance,
            ctaButton = (if (numberOfSelections > 1) REMOVE_ALL else ADD_MORE),
            settingsButton = SETTINGS,
            tapAction =
                BetslipActionInput.Transition(
                    BetslipAction.TransitionToFullScreen(initiatedThrough = "quick_bet", gesture = "tap"),
                ),
        )
    }

    /**
     * These values are built once and shared by every instance and every emitted header.
     */
    public companion object {
        /**
         * The gear icon navigates to the betslip settings screen, opening on its betting-and-odds
         * subsection.
         */
        val SETTINGS: IconViewDataWithAction<BetslipActionInput> =
            IconViewDataWithAction(
                iconViewData =
                    IconViewData.Local(
                        icon = CommonIcon.GEAR,
                        dimensions = IconDimensions(24.0),
                        tint = "#FFFFFF",
                    ),
                action =
                    BetslipActionInput.Navigate(
                        NavigationPath.BetslipSettings(NavigationPath.BetslipSettings.SubPath.BETTING_AND_ODDS),
                    ),
            )

        val BETSLIP_TEXT: TextGroupViewData =
            "Betslip".asTextGroupViewData(
                textColor = "#FFFFFF",
                typography = Typography.P1_Strong,
            )

        /**
         * Clearing is reported with a full_screen_betslip tap gesture, even though this button is
         * also shown in the header built here.
         */
        val REMOVE_ALL: TextGroupWithAction<BetslipActionInput> =
            with("Remove all".asTextGroupViewDataForBetslipHeaderAction()) {
                TextGroupWithAction(
                    textGroup = this,
                    action =
                        BetslipActionInput.ClearBetslip(
                            gesture = ClientGesture("full_screen_betslip", "tap"),
                        ),
                )
            }

        /**
         * Instead of clearing anything, this button moves the betslip to its preview state so the
         * user can add selections.
         */
        val ADD_MORE: TextGroupWithAction<BetslipActionInput> =
            TextGroupWithAction(
                textGroup = "+ Add More".asTextGroupViewDataForBetslipHeaderAction(),
                action = BetslipActionInput.Transition(BetslipAction.TransitionToPreview),
            )
    }
}
