/*
 * Calls controller.hideSheet once on entering composition, and again only if a different
 * controller instance is passed.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.wallet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun HandleSheetHidden(controller: WalletSheetController) {
    LaunchedEffect(controller) {
        controller.hideSheet()
    }
}
