/*
 * Adapts an untyped one-argument callback into a call to trackBonusBetAccessed, passing the stored
 * analytics delegate, state holder, coroutine scope and sheet state along with the incoming bet
 * id.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import kotlinx.coroutines.CoroutineScope

class BetIdHandler(
    private val analytics: AmplitudeAnalyticsDelegate,
    private val state: MutableState<Any>,
    private val scope: CoroutineScope,
    private val snackbarHostState: ModalBottomSheetState,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The argument must be a non-null String, since null or any other type makes this cast
        // throw before anything is tracked.
        val betId = p1 as String
        // Both modes handle the bet id the same way
        when (mode) {
            0 -> trackBonusBetAccessed(
                analytics,
                state,
                scope,
                snackbarHostState,
                betId
            )
            else -> trackBonusBetAccessed(
                analytics,
                state,
                scope,
                snackbarHostState,
                betId
            )
        }
    }
}
