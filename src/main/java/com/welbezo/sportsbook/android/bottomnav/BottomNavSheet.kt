/*
 * Builds the navigation route for a custom bottom sheet, either from a raw id or from a sheet
 * type's key, and declares the bottom_sheet_id argument that the route carries.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.welbezo.shared.commonui.components.BottomNavSheetType
import com.welbezo.sportsbook.android.navigation.RouteProvider

class BottomNavSheet(bottomSheetId: String) : RouteProvider {

    constructor(type: BottomNavSheetType) : this(bottomSheetId = type.key)

    companion object {
        @Suppress("UNCHECKED_CAST")
        val navArguments = listOf(navArgument("bottom_sheet_id", BottomNavConfigLambda(1) as NavArgumentBuilder.() -> Unit))
    }

    /**
     * The route is fixed at construction, so the id "promo" gives
     * "bottom_nav_custom_bottom_sheet/promo".
     */
    private val route = "bottom_nav_custom_bottom_sheet/$bottomSheetId"
    override fun getRoute(): String = route
}
