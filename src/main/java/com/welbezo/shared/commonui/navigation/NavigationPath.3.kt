package com.welbezo.shared.commonui.navigation

import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
sealed class NavigationPath(
    private val type: String,
    val basePath: String,
) {
    /**
     * Each subclass joins its basePath and its fields with "/", in declaration order.
     */
    abstract fun toPath(): String


    @Serializable
    data class BigWinSettlementScreen(
        val transactionId: String,
        val isSportsbook: Boolean,
    ) : NavigationPath(buildType(BigWinSettlementScreen::class), "bigWinSettlementScreen") {
        override fun toPath(): String {
            // Values are inserted unescaped, e.g. "bigWinSettlementScreen/tx1/true"; a "/" in
            // transactionId would add a path segment.
            return "$basePath/$transactionId/$isSportsbook"
        }
    }

    @Serializable
    data class BonusBetsDetails(
        val offerId: String,
    ) : NavigationPath(buildType(BonusBetsDetails::class), "bonus_bet") {
        override fun toPath(): String {
            return "$basePath/$offerId"
        }
    }

    @Serializable
    data class BrowseOffers(
        val offerType: String,
    ) : NavigationPath(buildType(BrowseOffers::class), "accountOffers") {

        override fun toPath(): String {
            return "$basePath/$offerType"
        }
    }

}
