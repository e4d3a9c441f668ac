/*
 * Passes the message straight to the banner host's showBanner, with no other handling.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState

suspend fun ShowBannerMessageOnce(
    bannerHostState: BannerHostState,
    message: String,
) {
    bannerHostState.showBanner(message)
}
