package com.welbezo.android.betslip.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The betslip sheet's on/off states, set by [ActionCollector] and [BetPlacedDismissTimer] and read
 * by the sheet's screens and the bottom nav: a_3 keyboard open, b_2 preview shown (the bottom nav
 * bar shows with it), c_2 bet-placed receipt shown, d_2 receipt content faded in, e_2 cards shown,
 * f and g_2 loading overlay shown.
 */
class BetslipSheetFlags {
    val a_3: MutableState<Boolean> = mutableStateOf(false)
    val b_2: MutableState<Boolean> = mutableStateOf(true)
    val c_2: MutableState<Boolean> = mutableStateOf(false)
    val d_2: MutableState<Boolean> = mutableStateOf(false)
    val e_2: MutableState<Boolean> = mutableStateOf(true)
    val f: MutableState<Boolean> = mutableStateOf(false)
    val g_2: MutableState<Boolean> = mutableStateOf(false)
}

/**
 * What the sheet's composables read of the view model's [BetslipSheetFlags] ([b_2]); the cards
 * leave more room below them while the keyboard is open ([isExpanded]).
 */
class BetslipSheetAdapter(val b_2: BetslipSheetFlags) {
    val isExpanded: Boolean
        get() = b_2.a_3.value
}
