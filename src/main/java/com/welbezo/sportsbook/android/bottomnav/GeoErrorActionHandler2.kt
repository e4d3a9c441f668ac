/*
 * Binds a navigation controller, a source target, a game id, a context and a support callback into
 * one geo-location error action callback. Each action it receives goes, with those stored values,
 * to the shared actionHandler in GeoErrorScreenContent's companion, so the behaviour for every
 * action is defined in that one place.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.navigation.NavHostController
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.location.error.GeoLocationErrorActions
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.NavigationTarget

class GeoErrorActionHandler2(
    private val navController: NavHostController,
    private val source: NavigationTarget,
    private val gameId: String,
    private val context: Context,
    private val contactSupport: (SupportInitiationSource) -> Unit
): (GeoLocationErrorActions) -> Unit {

    override fun invoke(actions: GeoLocationErrorActions) {
        GeoErrorScreenContent.actionHandler(
            navController = navController,
            source = source,
            gameId = gameId,
            context = context,
            contactSupport = contactSupport,
            actions = actions,
        )
    }
}
