/*
 * Launches one of two suspending tasks in scope each time it is called with a value, picked by
 * variant. Variant 0 runs WagerFocusEffect with the value, a betslip interactor, quick-bet view
 * data and a wager-type state. Any other variant runs ValidateCodeCoroutine on the value cast to
 * String, with a validator, a callback and a string state.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.runtime.MutableState
import com.welbezo.shared.betslip.QuickBetViewData
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.launchgate.CodeValidationResult
import com.welbezo.sportsbook.android.launchgate.ValidateCodeCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * (Written back from LaunchQuickBetAction.java, which stays out of the build.)
 */
@Suppress("UNCHECKED_CAST")
class LaunchQuickBetAction(
    val scope: CoroutineScope,
    val dependency: Any?,
    val payload: Any?,
    val state: MutableState<*>,
    /* Selects which call site this shared lambda stands for. */
    val variant: Int,
) : (Any?) -> Unit {

    /**
     * Returns as soon as the coroutine is launched. The Job is dropped, so the work can be
     * cancelled only through scope.
     */
    override fun invoke(o: Any?) {
        when (variant) {
            0 -> scope.launch {
                WagerFocusEffect(o, dependency as BetslipInteractor, payload as QuickBetViewData, state as MutableState<WagerType?>)
            }
            else -> scope.launch {
                ValidateCodeCoroutine(o as String, dependency as suspend (String) -> CodeValidationResult, payload as () -> Unit, state as MutableState<String?>)
            }
        }
    }
}
