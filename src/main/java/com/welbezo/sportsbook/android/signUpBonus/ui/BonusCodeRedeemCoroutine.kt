package com.welbezo.sportsbook.android.signUpBonus.ui

import com.welbezo.sportsbook.android.viewmodels.BonusInfoStateSuccess
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.UiEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine helper for bonus code redeem viewer.
 *
 * @param state The current state event in the UI.
 * @param signUpBonusViewModel The view model that handles the bonus code redeem logic.
 * @param bonusCode The bonus code to redeem.
 */
internal suspend fun CoroutineScope.bonusCodeRedeemCoroutine(
    state: UiEvent,
    signUpBonusViewModel: SignUpBonusViewModel,
    bonusCode: String,
) {
    // Loaded bonus info is republished instead of redeeming again. Any other state, including null
    // or error, starts a fresh redeem of bonusCode.
    if (state is BonusInfoStateSuccess) {
        signUpBonusViewModel.publishSuccess(state)
    } else {
        signUpBonusViewModel.redeemBonusCode(bonusCode)
    }
}
