/*
 * Reports a promo-detail error through the callback first, then shows a banner with the given
 * title and subtitle that stays until dismissed.
 */
package com.welbezo.sportsbook.android.promoDetailsPage.ui

import com.welbezo.shared.ui.components.banners.BannerDuration
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState

internal suspend fun PromoErrorBannerEffect(
    onPromoDetailError: () -> Unit,
    bannerHost: BannerHostState,
    title: String,
    subtitle: String,
) {
    onPromoDetailError()
    bannerHost.showBanner(
        title,
        subtitle,
        duration = BannerDuration.Indefinite,
    )
}
