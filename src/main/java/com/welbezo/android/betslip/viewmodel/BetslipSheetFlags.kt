package com.welbezo.android.betslip.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The betslip sheet's on/off states, set by [ActionCollector] and [BetPlacedDismissTimer] and read
 * by the sheet's screens and the bottom nav (its bar shows with the preview); isReceiptShown is the
 * bet-placed receipt, isReceiptContentVisible its content faded in, and isLoadingOverlayShown and
 * isLoading are both set with the loading overlay.
 */
class BetslipSheetFlags {
    val isKeyboardOpen: MutableState<Boolean> = mutableStateOf(false)
    val isPreviewShown: MutableState<Boolean> = mutableStateOf(true)
    val isReceiptShown: MutableState<Boolean> = mutableStateOf(false)
    val isReceiptContentVisible: MutableState<Boolean> = mutableStateOf(false)
    val areCardsShown: MutableState<Boolean> = mutableStateOf(true)
    val isLoadingOverlayShown: MutableState<Boolean> = mutableStateOf(false)
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
}

/**
 * What the sheet's composables read of the view model's [BetslipSheetFlags] ([flags]); the cards
 * leave more room below them while the keyboard is open ([isExpanded]).
 */
class BetslipSheetAdapter(val flags: BetslipSheetFlags) {
    val isExpanded: Boolean
        get() = flags.isKeyboardOpen.value
}
