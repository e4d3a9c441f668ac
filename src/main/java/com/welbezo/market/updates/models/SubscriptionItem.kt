/*
 * Common shape of subscription entries: a key, a source and subscription strings.
 */
package com.welbezo.market.updates.models

import kotlinx.serialization.Serializable

@Serializable
sealed class SubscriptionItem {
    abstract val subscriptions: List<String>
    abstract val key: String
    abstract val source: UpdateSource
}
