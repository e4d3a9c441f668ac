/*
 * Serializable wrapper that carries a list of SubscriptionItem entries as a single value.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.market.updates.models.SubscriptionItem
import kotlinx.serialization.Serializable

@Serializable
data class ViewPortSubscription(
    val subscriptionItem: List<SubscriptionItem>,
)
