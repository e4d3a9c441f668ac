package com.welbezo.sportsbook.android.cards.destination

import _COROUTINE.AppUtils
import androidx.camera.core.impl.utils.K
import com.welbezo.sportsbook.android.bottomnav.BottomNavLambda
import com.welbezo.sportsbook.android.navigation.RouteProvider

data class EditParlayDestination(private val selectionIds: List<String>): RouteProvider {
    override val route: String
        get() {
            // The ids are joined with the default ", " separator, so an empty list gives an empty
            // selectionIds value.
            return "editparlay"+ AppUtils.buildQueryString(
                Pair("selectionIds", selectionIds.joinToString())
            )
        }

    companion object {
        val routePattern: String = "editparlay"+ AppUtils.buildQueryString(
            Pair("selectionIds", "{selectionIds}")
        )
        val arguments = listOf(
            K("selectionIds", BottomNavLambda(8))
        )
    }
}
