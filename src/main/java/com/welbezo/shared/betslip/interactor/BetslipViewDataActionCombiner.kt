/*
 * Packs the betslip action inputs into one BetslipActionInfoTransform for the interactor by
 * mapping each used argument straight onto a constructor field.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.betslip.RawStake
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.fancash.domain.data.source.FanCashEarnRateSourceData
import com.welbezo.shared.models.domain.betslip.BetAnimationState
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

/**
 * Combine betslip action data into animation and action info.
 * The stake is received but not passed on.
 */
internal fun combineBetslipActionInfo(
    actionState: BetslipActionState,
    placementError: List<BetPlacementErrorData>,
    betAnimationState: Map<String, BetAnimationState>,
    betslipOdds: RawStake,
    fanCashEarnRate: FanCashEarnRateSourceData?,
    selectedSelectionId: Int
): DefaultBetslipInteractor.BetslipActionInfoTransform {
    // Some parameters are renamed on the way: fanCashEarnRate becomes fancashEarnUpdates, and
    // selectedSelectionId becomes currentTab, so the selected id is stored as the current tab. A
    // null earn rate passes through unchanged.
    return DefaultBetslipInteractor.BetslipActionInfoTransform(
        betslipActionState = actionState,
        placementError = placementError,
        fancashEarnUpdates = fanCashEarnRate,
        betAnimations = betAnimationState,
        currentTab = selectedSelectionId
    )
}
