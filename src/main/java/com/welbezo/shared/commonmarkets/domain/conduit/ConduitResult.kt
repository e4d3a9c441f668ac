/*
 * Outcome of building market display references: Failure holds nothing, Success holds the list;
 * toSuccess wraps a list and getOrNull unwraps one, giving null for Failure.
 */
package com.welbezo.shared.commonmarkets.domain.conduit

import com.welbezo.shared.models.domain.markets.MarketDisplayReference

sealed class ConduitResult {
    data object Failure : ConduitResult()

    data class Success(val displayRefs: List<MarketDisplayReference>) : ConduitResult() {

        companion object {
            fun List<MarketDisplayReference>.toSuccess() = Success(this)

            /**
             * JvmName separates this from the extension above, whose JVM signature is identical.
             */
            @JvmName("toSuccessOf")
            fun toSuccess(displayRefs: List<MarketDisplayReference>) = Success(displayRefs)
        }
    }

    companion object {
        fun ConduitResult.getOrNull(): List<MarketDisplayReference>? = when (this) {
            is Failure -> null
            is Success -> displayRefs
        }
    }
}
