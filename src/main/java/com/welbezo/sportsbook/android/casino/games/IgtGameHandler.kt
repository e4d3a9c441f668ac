package com.welbezo.sportsbook.android.casino.games

import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.core.config.AppConfigEnvironment
import com.welbezo.sportsbook.android.R
import kotlinx.serialization.json.Json

/**
 * Handler for Fbg game postMessage's for IGT games
 *
 */
internal class IgtGameHandler(
    viewData: CasinoGameViewData.Web,
    json: Json,
    environment: AppConfigEnvironment,
    casinoAnalyticsService: CasinoAnalyticsService,
    gameCallbacks: CasinoGameCallbacks
) : GameHandler(viewData, json, environment, casinoAnalyticsService, gameCallbacks) {

    /** Operator script added to the game page for IGT games */
    override val operatorScriptResourceId = R.raw.igt_operator

    /**
     * Always false, so every IGT event goes through the shared dispatch in GameHandler.onMessage.
     * No IGT-specific message handling exists.
     */
    override fun handleMessage(fbgMessage: FbgMessage): Boolean {
        return false
    }
}
