/*
 * Wraps the lock screen's one text item, and htmlText may be null.
 */
package com.welbezo.shared.location.model

import com.welbezo.shared.commonui.components.TextItemViewData

data class LocationSyncLockScreenViewData(
    val htmlText: TextItemViewData?
)
