package com.welbezo.market.updates.models

import kotlinx.serialization.Serializable

/**
 * Sealed, so every subscription kind is declared in this file's package and module.
 */
@Serializable
sealed class SubscriptionItem {
    abstract fun getSubscriptions(): List<String>
    abstract fun getKey(): String
    abstract fun getSource(): UpdateSource
}
