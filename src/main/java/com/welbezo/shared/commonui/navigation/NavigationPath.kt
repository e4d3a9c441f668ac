package com.welbezo.shared.commonui.navigation

import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
sealed class NavigationPath(
    val type: String,
    val basePath: String,
) {
    /**
     * Subclasses that don't override this report basePath, so for AppURL the analytic path is the
     * whole urlPath.
     */
    open fun toAnalyticPath(): String = basePath
    /**
     * Fixed destinations return basePath unchanged.
     */
    abstract fun toPath(): String

    @Serializable
    object Discover : NavigationPath(buildType(Discover::class), "discover") {
        override fun toPath(): String = basePath
    }

    @Serializable
    object Join : NavigationPath(buildType(Join::class), "join") {
        override fun toPath(): String = basePath
    }

    @Serializable
    object Login : NavigationPath(buildType(Login::class), "login") {
        override fun toPath(): String = basePath
    }

    data object Account : NavigationPath(buildType(Account::class), "account") {
        override fun toPath(): String = basePath
    }

    @Serializable
    object Betslip : NavigationPath(buildType(Betslip::class), "betslip") {
        override fun toPath(): String = basePath
    }

    @Serializable
    data class AppURL(
        val urlPath: String,
    ) : NavigationPath(buildType(AppURL::class), urlPath) {
        override fun toPath(): String = urlPath
    }
}
