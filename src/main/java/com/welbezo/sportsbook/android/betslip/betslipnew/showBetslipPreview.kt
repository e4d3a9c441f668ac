/*
 * Sets the preview flag to true so the betslip preview appears.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.runtime.MutableState

private fun showBetslipPreview(shouldShowPreview: MutableState<Boolean>) {
    shouldShowPreview.value = true
}
