package com.welbezo.android.betslip

import com.welbezo.sportsbook.shared.models.ToastModel

/**
 * What a tap on a betslip toast does (ToastHost, ScreenContentRouter kind 1). No body survives in
 * the tree; the caller supplies the action.
 */
class BetslipToastCallback(private val onToastClick: (ToastModel) -> Unit) {
    fun onClick(toast: ToastModel) = onToastClick(toast)
}
