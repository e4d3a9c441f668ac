/*
 * Shows a two-part banner, title first and subtitle second, about the missing camera permission,
 * through the given banner host.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState

suspend fun MissingCameraPermissionBannerEffect(
    bannerHostState: BannerHostState,
    missingCameraPermissionTitle: String,
    missingCameraPermissionSubtitle: String,
) {
    bannerHostState.showBanner(missingCameraPermissionTitle, missingCameraPermissionSubtitle)
}
