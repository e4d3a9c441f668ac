/*
 * Handles messages from a Boom web game page on top of the shared GameHandler, which supplies the
 * operator script resource and the json, viewData, analytics and callback fields used here. Two
 * events are consumed. A game-change request is decoded, tracked as a tile tap and forwarded as a
 * launch. A game error is decoded and forwarded. A decode failure in either path is logged and
 * reported as an internal error, and any other event returns false.
 */
package com.welbezo.sportsbook.android.casino.games

import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.casinogameruntime.ext.toGameInfo
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.casinogameruntime.model.GameError
import com.welbezo.shared.core.config.AppConfigEnvironment
import com.welbezo.sportsbook.android.R
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import timber.log.Timber

internal class BoomGameHandler(
    viewData: CasinoGameViewData.Web, json: Json,
    environment: AppConfigEnvironment, casinoAnalyticsService: CasinoAnalyticsService, gameCallbacks: CasinoGameCallbacks
) : GameHandler(viewData, json, environment, casinoAnalyticsService, gameCallbacks) {
    override val operatorScriptResourceId: Int
        get() = R.raw.boom_operator

    /**
     * Returns true once a known event is matched, even if decoding it failed, so a malformed known
     * event still counts as handled.
     */
    override fun handleMessage(fbgMessage: FbgMessage): Boolean {
        when (fbgMessage.fbgEvent) {
            BoomGameConstants.JsToNative.CHANGE_GAME -> {
                try {
                    // Throws if params lacks a string gameName. The catch turns that into an
                    // InternalError, so nothing is tracked or launched; if tracking itself throws,
                    // the launch is skipped the same way.
                    val changeGameParams = json.decodeFromJsonElement<BoomGameConstants.ChangeGameParams>(fbgMessage.params)
                    casinoAnalyticsService.trackGameTileTap(changeGameParams.gameName, "FBJ")
                    gameCallbacks.onLaunchGame(changeGameParams.gameName)
                } catch (throwable: Throwable) {
                    Timber.tag(TAG).e(throwable)

                    gameCallbacks.onGameError(
                        GameError.InternalError(
                            gameInfo = viewData.toGameInfo(),
                            exception = throwable
                        )
                    )
                }
                return true
            }

            "gameError" -> {
                // The decode target is inferred from BoomError's params type. A payload that
                // doesn't match becomes an InternalError carrying the exception, so exactly one
                // error reaches onGameError either way.
                val gameError = try {
                    GameError.BoomError(
                        gameInfo = viewData.toGameInfo(),
                        params = json.decodeFromJsonElement(fbgMessage.params)
                    )
                } catch (throwable: Throwable) {
                    Timber.tag(TAG).e(throwable)

                    GameError.InternalError(
                        gameInfo = viewData.toGameInfo(),
                        exception = throwable
                    )
                }

                gameCallbacks.onGameError(gameError)

                return true
            }

            else -> return false
        }
    }

    companion object {
        private const val TAG = "BoomGameHandler"
    }
}
