/*
 * Account-screen destination that carries a list of reward types: each instance builds a concrete
 * route, while the companion supplies the route pattern and arguments used to match it.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.welbezo.sportsbook.android.bottomnav.BottomNavLambda
import com.welbezo.sportsbook.android.navigation.RouteProvider

class AccountRootStep constructor(@JvmField val rewardTypes: List<Any?>) : RouteProvider {
    /**
     * Built once at construction using joinToString's default separator, so listOf("A", "B")
     * becomes "A, B" and an empty list becomes an empty string.
     */
    private val route: String =
        "account" + _COROUTINE.AppUtils.buildQueryString(Pair("rewardTypes", rewardTypes.joinToString()))

    constructor() : this(emptyList())

    override fun getRoute(): String = route

    /**
     * Equality and hashCode depend only on rewardTypes, so two steps holding equal lists compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AccountRootStep) {
            return false
        }
        return rewardTypes == other.rewardTypes
    }

    override fun hashCode(): Int = rewardTypes.hashCode()

    override fun toString(): String = "AccountDestination(rewardTypes=" + rewardTypes + ")"

    companion object {
        @JvmField
        val navArguments = listOf(navArgument("rewardTypes", BottomNavLambda(4) as NavArgumentBuilder.() -> Unit))

        /**
         * The {rewardTypes} placeholder matches the argument name declared in navArguments.
         */
        @JvmField
        val routePattern: String =
            "account" + _COROUTINE.AppUtils.buildQueryString(Pair("rewardTypes", "{rewardTypes}"))
    }
}
