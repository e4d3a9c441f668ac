package com.welbezo.shared.commonui.navigation

import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
sealed class NavigationPath(
    private val type: String,
    val basePath: String,
) {
    @Serializable
    data class ExternalPath(
        val urlPath: String,
        val useInternalBrowser: Boolean = true,
    ) : NavigationPath(type = buildType(ExternalPath::class), basePath = urlPath) {
        override fun toPath(): String {
            // The full URL is returned unchanged and is also the basePath.
            return urlPath
        }
    }

    @Serializable
    data class FanCashFlow(
        val initialDestination: Destination = Destination.UNSPECIFIED,
        val initiatedFrom: String = "discover",
    ) : NavigationPath(type = buildType(FanCashFlow::class), basePath = "fan_cash_flow") {
        enum class Destination {
            UNSPECIFIED,
            BONUS_BETS,
            CASINO_CREDIT,
        }

        override fun toPath(): String {
            // Default values give "fan_cash_flow/UNSPECIFIED/discover", since the enum's name is
            // used. A slash inside initiatedFrom would add extra path segments.
            return "$basePath/$initialDestination/$initiatedFrom"
        }
    }

    @Serializable
    object FanCashEmailVerification : NavigationPath(type = buildType(FanCashEmailVerification::class), basePath = "email_verification") {
        override fun toPath(): String {
            return basePath
        }
    }

    /**
     * Each subtype builds its own route string.
     */
    abstract fun toPath(): String
}
