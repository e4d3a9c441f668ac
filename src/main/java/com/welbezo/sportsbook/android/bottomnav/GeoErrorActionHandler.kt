/*
 * Adapts GeoErrorScreenContent.actionHandler into a one-argument function over
 * GeoLocationErrorActions. The nav controller, source target, game id, context and support
 * callback are fixed at construction, so callers pass only the action.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.navigation.NavHostController
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.location.error.GeoLocationErrorActions
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.NavigationTarget

class GeoErrorActionHandler(
    private val navController: NavHostController,
    private val source: NavigationTarget,
    private val gameId: String,
    private val context: Context,
    private val contactSupport: (SupportInitiationSource) -> Unit,
) : (GeoLocationErrorActions) -> Unit {
    override fun invoke(action: GeoLocationErrorActions) {
        // Each call forwards the fixed values followed by the action, in the order actionHandler
        // takes them.
        GeoErrorScreenContent.actionHandler(
            navController,
            source,
            gameId,
            context,
            contactSupport,
            action,
        )
    }
}
