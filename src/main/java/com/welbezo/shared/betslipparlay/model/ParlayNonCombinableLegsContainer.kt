/*
 * Pairs a required notification with a list of bet legs as one serializable value; when decoding,
 * a missing betlegs field becomes an empty list.
 */
package com.welbezo.shared.betslipparlay.model

import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import kotlinx.serialization.Serializable

@Serializable
data class ParlayNonCombinableLegsContainer(
    val notification: NotificationBoxViewData,
    val betlegs: List<BetLegItemViewData> = emptyList(),
)
