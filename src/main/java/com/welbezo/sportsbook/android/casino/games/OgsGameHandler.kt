/*
 * Specialises the shared game handler for Ogs web games: when the handler is built, it picks one
 * event-library script by state code and environment, and it names a bundled operator script from
 * raw resources. Incoming bridge messages reach handleMessage, which claims only the gameError
 * event. That event's params are decoded into an Ogs error, or wrapped as an internal error if
 * decoding fails, and passed to the game callbacks. Every other event returns false here.
 */
package com.welbezo.sportsbook.android.casino.games

import android.net.Uri
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.casinogameruntime.ext.toGameInfo
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.casinogameruntime.model.GameError
import com.welbezo.shared.core.config.AppConfigEnvironment
import com.welbezo.sportsbook.android.R
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json

internal class OgsGameHandler(
    viewData: CasinoGameViewData.Web,
    json: Json,
    environment: AppConfigEnvironment,
    casinoAnalyticsService: CasinoAnalyticsService,
    gameCallbacks: CasinoGameCallbacks
) : GameHandler(viewData, json, environment, casinoAnalyticsService, gameCallbacks) {
    /**
     * Evaluated once per handler instance, so the timestamp is fixed when the handler is created.
     * For a state with no mapping, listOfNotNull yields an empty list and no library script is
     * added.
     */
    override val scriptUris: List<Uri> = listOfNotNull(
        getGcmLibJsUri(environment, viewData.stateCode)?.appendTimestampQueryParam()
    )

    override val operatorScriptResourceId: Int = R.raw.gcm_operator

    /**
     * Returns true only for "gameError". Any other event name, including an empty one, falls
     * through to false.
     */
    override fun handleMessage(fbgMessage: FbgMessage): Boolean {
        return when (fbgMessage.fbgEvent) {
            "gameError" -> {
                // Catching Throwable means a params payload that does not match the Params shape
                // becomes an InternalError carrying the exception, rather than escaping the
                // message handler.
                val error: GameError = try {
                    GameError.OgsError(
                        gameInfo = viewData.toGameInfo(),
                        params = json.decodeFromJsonElement(GameError.OgsError.Params.serializer(), fbgMessage.params)
                    )
                } catch (e: Throwable) {
                    GameError.InternalError(gameInfo = viewData.toGameInfo(), exception = e)
                }
                // Both the decoded error and the fallback error reach the callbacks through this
                // single call.
                gameCallbacks.onGameError(error)
                true
            }

            else -> false
        }
    }

    companion object {
        private fun getGcmLibJsUri(
            environment: AppConfigEnvironment,
            stateCode: String
        ): Uri? {
            // Any environment value other than PROD, not just one named stage environment, selects
            // the stage hosts.
            val isProd = environment == AppConfigEnvironment.PROD
            // Matching is exact and case-sensitive. "NJ", "PA", "WV" and "MI" each resolve to a
            // host, while "nj" or an unknown code returns null.
            return when (stateCode) {
                "NJ" -> when {
                    isProd -> Uri.parse("https://ogs-cdn-usnj.nyxop.net/gcm-event-api/v1/gcmLib.js")
                    else -> Uri.parse("https://ogs-cdn-usnj-stage.nyxop.net/gcm-event-api/v1/gcmLib.js")
                }

                "PA" -> when {
                    isProd -> Uri.parse("https://ogs-gcm-pa-prod.nyxop.net/gcm-event-api/v1/gcmLib.js")
                    else -> Uri.parse("https://ogs-gcm-pa-stage.nyxop.net/gcm-event-api/v1/gcmLib.js")
                }

                "WV" -> when {
                    isProd -> Uri.parse("https://ogs-cdn-wv.nyxop.net/gcm-event-api/v1/gcmLib.js")
                    else -> Uri.parse("https://ogs-cdn-stage-wv.nyxop.net/gcm-event-api/v1/gcmLib.js")
                }

                "MI" -> when {
                    isProd -> Uri.parse("https://ogs-cdn-mi.nyxop.net/gcm-event-api/v1/gcmLib.js")
                    else -> Uri.parse("https://ogs-cdn-mi-stage.nyxop.net/gcm-event-api/v1/gcmLib.js")
                }

                else -> null
            }
        }

        /**
         * Appends a query param to the uri to make the loading of the js script
         * unique.
         */
        private fun Uri.appendTimestampQueryParam(): Uri {
            // Uses whole epoch seconds, so two handlers built within the same second get the same
            // query value. For example, a value of 1700000000 appends cb=1700000000 to any query
            // the URI already has.
            return buildUpon()
                .appendQueryParameter("cb", Clock.System.now().epochSeconds.toString())
                .build()
        }
    }
}
