/*
 * Builds the BetslipViewDataBuilderInfo for the interactor's view-data builder. It unpacks
 * BetslipFlowData by position and forwards the wager button state, offers, margin pairs and
 * optional FanCash banner.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.betslip.FanCashConvertBanner
import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.betslip.usecase.BetOffers
import com.welbezo.shared.betslip.usecase.BetslipFlowData
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import kotlin.Pair

/**
 * Combine placement dependencies and margins into the builder input model.
 * The account preferences are received but not passed on.
 */
internal fun combineBetslipViewData(
    data: BetslipFlowData,
    state: WagerButtonState,
    promotionalOffers: BetOffers,
    margins: List<Pair<String, Boolean>>,
    accountPreferences: List<AccountPreferenceData>,
    fanCashConvertBanner: FanCashConvertBanner?
): DefaultBetslipInteractor.BetslipViewDataBuilderInfo {
    // The positional component1 to component3 calls bind betslip, parlay and teaser data, so
    // changing which value each componentN returns would misassign them. The margins become
    // parlayExpandedStates, each pair holding a String and a Boolean flag.
    return DefaultBetslipInteractor.BetslipViewDataBuilderInfo(
        betslipData = data.component1(),
        parlayData = data.component2(),
        teasersData = data.component3(),
        wagerButtonState = state,
        offers = promotionalOffers,
        parlayExpandedStates = margins,
        fancashBanner = fanCashConvertBanner
    )
}
