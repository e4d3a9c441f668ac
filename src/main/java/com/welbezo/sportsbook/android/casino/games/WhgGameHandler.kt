/*
 * Supplies the Whg operator script from raw resources to the shared game handler. It claims no
 * bridge messages, so every event is left for handling elsewhere.
 */
package com.welbezo.sportsbook.android.casino.games

import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.core.config.AppConfigEnvironment
import com.welbezo.sportsbook.android.R
import kotlinx.serialization.json.Json

internal class WhgGameHandler(
    viewData: CasinoGameViewData.Web,
    json: Json,
    environment: AppConfigEnvironment,
    casinoAnalyticsService: CasinoAnalyticsService,
    gameCallbacks: CasinoGameCallbacks
) : GameHandler(viewData, json, environment, casinoAnalyticsService, gameCallbacks) {
    override val operatorScriptResourceId: Int = R.raw.whg_operator

    /**
     * Always false, whatever the event name or params.
     */
    override fun handleMessage(fbgMessage: FbgMessage): Boolean {
        return false
    }
}
