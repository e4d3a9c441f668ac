/*
 * Decides which betslip view a move up or down leads to from the current view, where null means no
 * move in that direction. The order runs BETSLIP, QUICKBET, PREVIEW from top to bottom, and the
 * use case decides whether QUICKBET sits between the other two.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.model.BetslipTransitionState
import com.welbezo.shared.betslip.model.BetslipViewType
import com.welbezo.shared.betslip.usecase.ShowQuickBetOnInteractionsUseCase

class DefaultBetslipTransitionStateProvider(
    val showQuickBetOnInteractionsUseCase: ShowQuickBetOnInteractionsUseCase,
) : BetslipTransitionStateProvider {
    override fun invoke(
        sourceBetslipViewType: BetslipViewType,
        straightsSize: Int,
        parlaysAvailable: Boolean,
    ): BetslipTransitionState {
        // The use case is asked once with the straights count and parlay flag, and its answer is
        // shared by the BETSLIP and PREVIEW branches.
        val showQuickBet = showQuickBetOnInteractionsUseCase(straightsSize, parlaysAvailable)
        return when (sourceBetslipViewType) {
            BetslipViewType.BETSLIP -> {
                BetslipTransitionState(
                    up = null,
                    down =
                        if (showQuickBet) {
                            BetslipViewType.QUICKBET
                        } else {
                            BetslipViewType.PREVIEW
                        },
                )
            }
            // From QUICKBET the targets are fixed and do not depend on showQuickBet.
            BetslipViewType.QUICKBET -> {
                BetslipTransitionState(
                    up = BetslipViewType.BETSLIP,
                    down = BetslipViewType.PREVIEW,
                )
            }
            // PREVIEW mirrors BETSLIP: moving up lands on quick bet when it is enabled and
            // otherwise skips straight to the full betslip.
            BetslipViewType.PREVIEW -> {
                BetslipTransitionState(
                    up =
                        if (showQuickBet) {
                            BetslipViewType.QUICKBET
                        } else {
                            BetslipViewType.BETSLIP
                        },
                    down = null,
                )
            }
        }
    }
}
