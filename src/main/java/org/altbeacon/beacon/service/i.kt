package org.altbeacon.beacon.service

import androidx.compose.runtime.Composable
import com.welbezo.shared.ui.components.miscellaneous.Loading

/**
 * Compose helper that the original build merged into this package under the name i (the beacon
 * library declares no such class). Only d, the full-screen loading overlay that the lightning bets
 * screen shows while its view model is loading, is written here.
 */
object i {
    @Composable
    fun d() {
        Loading()
    }
}
