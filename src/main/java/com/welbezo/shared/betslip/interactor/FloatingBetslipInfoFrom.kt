/*
 * Builds a DefaultBetslipInteractor.FloatingBetslipInfo from betslip, parlay, quick-bet,
 * wager-button, offer, notification-preference and placement-error inputs, passing each through
 * unchanged.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslip.usecase.BetOffers
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayData
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

/**
 * Arguments are matched by name, so notifications land in prefs, errors in placementErrors, and
 * nullable quick-bet data in qbSelectionState, where null stays null.
 */
private fun floatingBetslipInfoFrom(
    betslipData: BetslipData,
    parlayData: ParlayData,
    quickBetData: QuickBetSelectionData?,
    wagerButtonState: WagerButtonState,
    offers: BetOffers,
    betslipNotifications: List<AccountPreferenceData>,
    betErrors: List<BetPlacementErrorData>,
) = DefaultBetslipInteractor.FloatingBetslipInfo(
    betslipData = betslipData,
    parlayData = parlayData,
    wagerButtonState = wagerButtonState,
    offers = offers,
    prefs = betslipNotifications,
    placementErrors = betErrors,
    qbSelectionState = quickBetData,
)
