package com.welbezo.sportsbook.android.signUpBonus.ui

import com.welbezo.sportsbook.android.SharedPreferenceProperty
import com.welbezo.sportsbook.android.viewmodels.RegisterVoucherFlow
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import com.welbezo.sportsbook.shared.response.Login
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import com.welbezo.sportsbook.shared.models.DataState
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier

/**
 * Coroutine helper for bonus code redemption.
 *
 * @param signUpBonusViewModel The view model that handles the bonus code redemption logic.
 * @param bonusCode The bonus code to redeem.
 */
internal suspend fun CoroutineScope.redeemBonusCodeCoroutine(
    signUpBonusViewModel: SignUpBonusViewModel,
    bonusCode: String,
) {
    // The redeem request goes out before the login flow is collected, so it never waits for the
    // first login value.
    signUpBonusViewModel.redeemBonusCode(bonusCode)
    val preferenceProperty: SharedPreferenceProperty<Login> =
        GlobalContext.get().get(TypeQualifier(Login::class))
    // Logged-out (null) values are skipped. transformLatest cancels the RegisterVoucherFlow work for
    // an older login value when a newer one arrives. collect() only drives the flow and its results
    // are discarded.
    preferenceProperty.stateFlow.filterNotNull()
        .transformLatest<Login, DataState?> { login -> RegisterVoucherFlow(signUpBonusViewModel, bonusCode)(this, login) }
        .collect()
}
