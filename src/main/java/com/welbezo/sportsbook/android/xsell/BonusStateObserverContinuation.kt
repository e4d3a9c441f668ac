/*
 * Reads bonusState's current value once, with no ongoing observation, and forwards it to
 * publishSuccess only when it is a BonusInfoStateSuccess; any other UiEvent is ignored.
 */
package com.welbezo.sportsbook.android.xsell

import androidx.compose.runtime.State
import com.welbezo.sportsbook.android.viewmodels.BonusInfoStateSuccess
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.UiEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeBonusState(
    bonusState: State<UiEvent>,
    signUpBonusViewModel: SignUpBonusViewModel
) {
    val it = bonusState.value
    if (it is BonusInfoStateSuccess) {
        signUpBonusViewModel.publishSuccess(it)
    }
}
