package com.welbezo.shared.commonui.navigation

import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

/*
 * Navigation destinations. Each one builds its route from its base path in toPath().
 */
@Serializable
sealed class NavigationPath(
    private val type: String,
    val basePath: String
) {
    data class TransactionDetailsScreen(
        val transactionId: String
    ) : NavigationPath(
        type = buildType(TransactionDetailsScreen::class),
        basePath = "transaction_details"
    ) {
        /**
         * The id becomes the second path segment, so "abc" gives "transaction_details/abc"; an id
         * containing "/" adds extra segments.
         */
        override fun toPath() = "$basePath/$transactionId"
    }

    object TransactionHistoryScreen : NavigationPath(
        type = buildType(TransactionHistoryScreen::class),
        basePath = "transaction_history"
    ) {
        override fun toPath() = basePath
    }

    @Serializable
    object VerifyIdentity : NavigationPath(
        type = buildType(VerifyIdentity::class),
        basePath = "verify_identity"
    ) {
        override fun toPath() = basePath
    }

    @Serializable
    data class W9CollectionScreen(
        val isFromNotification: Boolean = false
    ) : NavigationPath(
        type = buildType(W9CollectionScreen::class),
        basePath = "w9CollectionScreen"
    ) {
        /**
         * The route is the bare base path whatever isFromNotification holds, so both values
         * produce "w9CollectionScreen".
         */
        override fun toPath() = basePath
    }

    @Serializable
    object WhatIsBonusBetScreen : NavigationPath(
        type = buildType(WhatIsBonusBetScreen::class),
        basePath = "what_is_bonus_bet_screen"
    ) {
        override fun toPath() = basePath
    }

    @Serializable
    object WhatIsFanCash : NavigationPath(
        type = buildType(WhatIsFanCash::class),
        basePath = "what_is_fancash_screen"
    ) {
        override fun toPath() = basePath
    }

    data class WithdrawScreen(
        val withdrawSource: String
    ) : NavigationPath(
        type = buildType(WithdrawScreen::class),
        basePath = "withdraw_screen"
    ) {
        /**
         * withdrawSource is left out of the route, so every WithdrawScreen maps to
         * "withdraw_screen".
         */
        override fun toPath() = basePath
    }

    /**
     * Each destination supplies its own route, starting from basePath.
     */
    abstract fun toPath(): String
}
