/*
 * Shows a limit notification as a long banner with an open action, and calls onOpenLimits only
 * when the returned result is Clicked.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.limits.model.LimitNotificationIcon
import com.welbezo.shared.limits.model.LimitNotificationViewData
import com.welbezo.shared.ui.components.banners.BannerActionStyle
import com.welbezo.shared.ui.components.banners.BannerDuration
import com.welbezo.shared.ui.components.banners.BannerIcon
import com.welbezo.shared.ui.components.banners.BannerResult
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState

suspend fun LimitNotificationBannerEffect(
    viewData: LimitNotificationViewData,
    banner: BannerHostState,
    onOpenLimits: () -> Unit,
) {
    // With no else branch, a new LimitNotificationIcon value stops this when from compiling until
    // it is mapped.
    val icon = when (viewData.icon) {
        LimitNotificationIcon.ORANGE_ALERT -> BannerIcon.Caution
        LimitNotificationIcon.RED_ALERT -> BannerIcon.Error
    }
    val result = banner.showBanner(viewData.title, viewData.subTitle, icon, BannerActionStyle.Open, BannerDuration.Long)
    if (result == BannerResult.Clicked) {
        onOpenLimits()
    }
}
