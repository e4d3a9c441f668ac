/*
 * Inside an animated visibility scope, builds a betslip state action from the shared scroll,
 * focus-label and updating-id states, then hands it with the visibility flag to G.a.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.work.G
import com.welbezo.android.betslip.BetslipStateAction

@Composable
fun AnimatedVisibilityScope.BetslipVisibilityContent(
    isVisible: MutableState<Boolean>,
    scrollToIndex: MutableState<Int>,
    wagerFocusLabel: MutableState<String>,
    updatingId: MutableState<String?>
) {
    // remember creates the action once per composition, so later recompositions reuse it even if
    // other state objects are passed in.
    val onAction = remember { BetslipStateAction(scrollToIndex, 18, wagerFocusLabel, updatingId) }
    G.a(isVisible, onAction)
}
