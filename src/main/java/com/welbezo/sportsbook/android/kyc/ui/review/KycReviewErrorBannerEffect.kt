/*
 * Shows the KYC review error text as a single-message banner through the given banner host.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState

suspend fun KycReviewErrorBannerEffect(
    bannerHostState: BannerHostState,
    kycReviewError: String,
) {
    bannerHostState.showBanner(kycReviewError)
}
