package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.runtime.Composable
import com.welbezo.shared.ui.components.topbar.CommonTopBar

/**
 * The referrals history screen's top bar: the common top bar with a back button that calls
 * [onNavigateUp]. The screen's title is drawn by its body. Its body survives nowhere; written from
 * its caller (AppHelpersScreens.showReferralsHistoryContent).
 */
@Composable
fun MyReferralsHistoryTopBar(onNavigateUp: () -> Unit) {
    CommonTopBar(startContent = { Back(onNavigateUp) })
}
