package com.welbezo.shared.commonui.navigation

import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
sealed class NavigationPath(
    val type: String,
    val basePath: String,
) {
    @Serializable
    object Schedule : NavigationPath(type = buildType(Schedule::class), basePath = "schedule") {
        override fun toPath(): String {
            return basePath
        }
    }

    @Serializable
    data class ScheduleLive(val popUpToParent: Boolean = false) :
        NavigationPath(type = buildType(ScheduleLive::class), basePath = "schedule") {
        override fun toPath(): String {
            return "$basePath/live"
        }

        /**
         * Analytics reports "live_page" here rather than the route "schedule/live".
         */
        override fun toAnalyticPath(): String {
            return "live_page"
        }
    }

    object RewardsMarketPlace : NavigationPath(type = buildType(RewardsMarketPlace::class), basePath = "rewards") {
        override fun toPath(): String {
            return basePath
        }
    }

    @Serializable
    object RestrictDepositMethodsScreen :
        NavigationPath(buildType(RestrictDepositMethodsScreen::class), basePath = "restrict_deposit_methods") {
        override fun toPath(): String = basePath
    }

    @Serializable
    object RestrictWithdrawalCancellationsScreen :
        NavigationPath(buildType(RestrictWithdrawalCancellationsScreen::class), basePath = "restrict_withdrawal_cancellations") {
        override fun toPath(): String = basePath
    }

    /**
     * Responsible gaming gate path.
     * [source] tells where the gate was triggered from.
     */
    @Serializable
    data class ResponsibleGamingGate(
        val source: RGGateSource = RGGateSource.UNTRACKED,
    ) : NavigationPath(type = buildType(ResponsibleGamingGate::class), basePath = "responsibleGamingGate") {
        override fun toPath(): String {
            // The enum constant's name becomes the last path segment, e.g.
            // "responsibleGamingGate/BEFORE_WAGER", so renaming a constant changes the path.
            return "$basePath/${source.name}"
        }

        /**
         * Source of where the gate was triggered from.
         */
        enum class RGGateSource {
            BEFORE_WAGER,
            BEFORE_DEPOSIT,
            /**
             * Default when no source is given, which gives the path
             * "responsibleGamingGate/UNTRACKED".
             */
            UNTRACKED,
        }
    }
}
