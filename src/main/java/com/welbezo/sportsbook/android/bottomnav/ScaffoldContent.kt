package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.material.BadgedBox
import androidx.compose.runtime.Composable
import com.welbezo.sportsbook.android.betplaced.BetPlacedComposables

/**
 * Passes mode and payload to ScaffoldTopContent, and enabled and payload to BetPlacedComposables.
 * ScaffoldTopContent(payload, mode) is BottomNavItemContent's (Any?, Int) form: mode 0, the tab's count badge.
 */
@Composable
fun ScaffoldContent(mode: Int, payload: Any?, enabled: Boolean) {
    BadgedBox(badge = { BottomNavItemContent(payload, mode)(this) }) {
        BetPlacedComposables(enabled, payload, 1)(this)
    }
}
