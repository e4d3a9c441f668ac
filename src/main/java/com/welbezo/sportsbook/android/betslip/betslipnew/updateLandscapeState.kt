/*
 * Copies the configuration's orientation into a Compose state: true only for landscape, false for
 * portrait and for undefined orientation.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import android.content.res.Configuration
import androidx.compose.runtime.MutableState

private fun updateLandscapeState(
    configuration: Configuration,
    isLandscape: MutableState<Boolean>
) {
    isLandscape.value = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
