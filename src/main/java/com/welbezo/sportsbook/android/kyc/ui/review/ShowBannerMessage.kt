/*
 * Shows any message string as a single-message banner through the given banner host.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState

suspend fun ShowBannerMessage(
    bannerHostState: BannerHostState,
    message: String,
) {
    bannerHostState.showBanner(message)
}
