/*
 * Either carries notification view data for a limit banner or marks that none is available.
 */
package com.welbezo.shared.limits

import com.welbezo.shared.limits.model.LimitNotificationViewData

sealed class LimitBannerData {
    data class Available(val data: LimitNotificationViewData): LimitBannerData()
    object Unavailable: LimitBannerData()
}
