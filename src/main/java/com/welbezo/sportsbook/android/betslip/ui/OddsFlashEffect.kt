package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.welbezo.shared.AccentDarkThemeRed
import com.welbezo.shared.commonmarketui.model.OddsState
import com.welbezo.shared.commonmarketui.model.OddsStatus
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppColors
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles the odds flash animation on an odds change.
 *
 * Sets the text colour, shows/hides the increase/decrease icon, and resets it after a delay
 * unless the animation is held.
 *
 * @param onBackgroundColor The colour the odds text returns to when no change is shown.
 * @param showValueIcon Toggles the arrow icon on the odds text.
 * @param oddsTextColor The colour applied to the odds [Text].
 * @param iconRes The icon resource ID (increase vs decrease arrow).
 */
fun CoroutineScope.OddsFlashEffect(
    state: OddsState,
    onBackgroundColor: Color,
    showValueIcon: MutableState<Boolean>,
    oddsTextColor: MutableState<Color>,
    iconRes: MutableState<Int>,
) {
    // With no change to show, a held animation keeps its current colour and icon; otherwise both
    // reset at once.
    if (state.status == OddsStatus.NONE) {
        if (!state.holdAnimation) {
            showValueIcon.value = false
            oddsTextColor.value = onBackgroundColor
        }
        return
    }

    // Any status other than the two changes falls back to the resting colour.
    oddsTextColor.value = when (state.status) {
        OddsStatus.ODDS_INCREASE -> AppColors.textMuted
        OddsStatus.ODDS_DECREASE -> AccentDarkThemeRed
        else -> onBackgroundColor
    }

    // Every status that is not an increase gets the decrease arrow.
    iconRes.value = when (state.status) {
        OddsStatus.ODDS_INCREASE -> R.drawable.ic_odds_increase
        else -> R.drawable.ic_odds_decrease
    }

    showValueIcon.value = true

    if (!state.holdAnimation) {
        // This runs in the receiver scope, so cancelling the receiver scope also stops the
        // 5000 ms reset.
        launch {
            delay(5000L)
            showValueIcon.value = false
            oddsTextColor.value = onBackgroundColor
        }
    }
}
