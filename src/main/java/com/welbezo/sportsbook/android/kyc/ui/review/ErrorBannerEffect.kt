/*
 * Shows an error banner with the given title and subtitle once, when this composable enters
 * composition.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.welbezo.shared.ui.components.banners.BannerIcon
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState

@Composable
internal fun ErrorBannerEffect(
    bannerHostState: BannerHostState,
    title: String,
    subtitle: String,
) {
    // Keyed on Unit, so later title or subtitle changes never reshow it.
    LaunchedEffect(Unit) {
        bannerHostState.showBanner(title, subtitle, icon = BannerIcon.Error)
    }
}
