/*
 * Pairs a list of property keys with an optional condition key. Companion extensions build such a
 * config from a single key or from a list of keys.
 */
package com.welbezo.shared.commonmarkets.domain.usecase

import com.welbezo.shared.core.extensions.asList

/**
 * Configuration of property keys with an optional condition
 */
data class MarketDisplayKeyConfig(
    val keys: List<PropertyKey>,
    val conditionKey: ConditionKey? = null
) {
    /**
     * These are member extensions, so they must be imported from the companion or called within
     * its scope before they work on a PropertyKey or a list.
     */
    companion object {
        fun List<PropertyKey>.toConfig(): MarketDisplayKeyConfig {
            return MarketDisplayKeyConfig(
                keys = this,
                conditionKey = null
            )
        }

        fun List<PropertyKey>.toConfigWithCondition(
            conditionKey: ConditionKey?
        ): MarketDisplayKeyConfig {
            return MarketDisplayKeyConfig(
                keys = this,
                conditionKey = conditionKey
            )
        }

        /**
         * The single-key forms wrap the key with asList and otherwise match the list forms, and
         * toConfig leaves the condition null.
         */
        fun PropertyKey.toConfig(): MarketDisplayKeyConfig {
            return MarketDisplayKeyConfig(
                keys = this.asList(),
                conditionKey = null
            )
        }

        fun PropertyKey.toConfigWithCondition(
            conditionKey: ConditionKey?
        ): MarketDisplayKeyConfig {
            return MarketDisplayKeyConfig(
                keys = this.asList(),
                conditionKey = conditionKey
            )
        }
    }
}
