/*
 * Adapts GameHandler to one provider by supplying its operator script resource and a message
 * filter that claims only the game-closed message. The Boolean from handleMessage tells whether
 * this handler consumed the message.
 */
package com.welbezo.sportsbook.android.casino.games

import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.core.config.AppConfigEnvironment
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.casino.games.FbgGameConstants.JsToNative
import kotlinx.serialization.json.Json

internal class DgcGameHandler(
    viewData: CasinoGameViewData.Web,
    json: Json,
    environment: AppConfigEnvironment,
    casinoAnalyticsService: CasinoAnalyticsService,
    gameCallbacks: CasinoGameCallbacks
) : GameHandler(
    viewData = viewData,
    json = json,
    environment = environment,
    casinoAnalyticsService = casinoAnalyticsService,
    gameCallbacks = gameCallbacks
) {
    /**
     * Resolved on each access to a raw resource holding this provider's operator script.
     */
    override val operatorScriptResourceId: Int
        get() = R.raw.dgc_operator

    /**
     * GAME_CLOSED returns true without any further action, so it is marked handled but raises no
     * callback; every other event returns false.
     */
    override fun handleMessage(fbgMessage: FbgMessage): Boolean {
        var isMessageHandled = false
        if (fbgMessage.fbgEvent == JsToNative.GAME_CLOSED) {
            isMessageHandled = true
        }
        return isMessageHandled
    }
}
