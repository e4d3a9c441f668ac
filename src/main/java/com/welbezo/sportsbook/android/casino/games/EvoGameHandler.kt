/*
 * Adapts GameHandler to another provider: it supplies its operator script resource and claims only
 * game-error messages. Each such message is turned into a GameError and reported through
 * gameCallbacks. All other messages return false and are left unhandled here.
 */
package com.welbezo.sportsbook.android.casino.games

import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.casinogameruntime.ext.toGameInfo
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.casinogameruntime.model.GameError
import com.welbezo.shared.core.config.AppConfigEnvironment
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.casino.games.FbgGameConstants.JsToNative
import kotlinx.serialization.json.Json

internal class EvoGameHandler(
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
    override val operatorScriptResourceId: Int
        get() = R.raw.evo_operator

    override fun handleMessage(fbgMessage: FbgMessage): Boolean {
        var isMessageHandled = false
        if (fbgMessage.fbgEvent == JsToNative.GAME_ERROR) {
            isMessageHandled = true
            // Decoding the params throws if their JSON does not match the EvoError.Params shape.
            // runCatching turns any such failure into an InternalError that carries the exception,
            // so a malformed error message still reaches the callback instead of escaping as an
            // exception.
            val gameError: GameError = runCatching {
                GameError.EvoError(
                    gameInfo = viewData.toGameInfo(),
                    params = json.decodeFromJsonElement(GameError.EvoError.Params.serializer(), fbgMessage.params)
                )
            }.getOrElse { throwable ->
                GameError.InternalError(
                    gameInfo = viewData.toGameInfo(),
                    exception = throwable
                )
            }
            // Runs exactly once per GAME_ERROR message, with either the decoded error or the
            // fallback error.
            gameCallbacks.onGameError(gameError)
        }
        return isMessageHandled
    }
}
