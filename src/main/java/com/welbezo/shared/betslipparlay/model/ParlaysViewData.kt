/*
 * Carries parlay items plus an optional notification; when decoding, notification may be absent
 * and becomes null, but parlays has no default and must be present.
 */
package com.welbezo.shared.betslipparlay.model

import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import kotlinx.serialization.Serializable

@Serializable
data class ParlaysViewData(
    val notification: NotificationBoxViewData? = null,
    val parlays: List<ParlayItemViewData>
)
