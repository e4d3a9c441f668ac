/*
 * Shows limit notification banners through the current banner host from a launched effect, and
 * renders limits debug settings with a store holder.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.welbezo.shared.limits.model.LimitNotificationViewData
import com.welbezo.shared.limits.model.mock.LimitsDebugTemplates
import com.welbezo.sportsbook.core.ui.components.banner.bannerStateProvider

private val limitsDebugTemplates = LimitsDebugTemplates()

internal const val LIMITS_SCREEN_INDEX = 0

@Composable
internal fun LimitNotificationBannerEffect(
    data: LimitNotificationViewData,
    onClose: () -> Unit,
) {
    // Read during composition, since a composition local cannot be read inside the effect's
    // coroutine.
    val bannerHostState = bannerStateProvider.current
    // Restarted only when the notification data changes.
    LaunchedEffect(data) {
        // Calls the three-argument overload with the captured host state.
        LimitNotificationBannerEffect(
            data,
            bannerHostState,
            onClose,
        )
    }
}

@Composable
internal fun LimitsDebugEntry(onOpenLimits: () -> Unit) {
    LimitsStoreProvider {
        limitsDebugSettingsContent(onOpenLimits)(it)
    }
}
