package com.welbezo.shared.limits.providers

import com.welbezo.shared.limits.LimitBannerData
import kotlinx.coroutines.flow.Flow

/**
 * Exposes a flow of limit banners. A lambda can implement it.
 */
fun interface LimitNotificationProvider {
    operator fun invoke(): Flow<LimitBannerData>
}
