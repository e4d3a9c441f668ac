/*
 * Connects one web casino game to the app. It picks a handler from the view data's aggregator and
 * passes host commands such as closing, balance updates and page loading straight to that handler.
 * It also serves as that handler's callback target. Each callback logs a debug line and becomes
 * one matching CasinoGameEvent delivered through onCasinoGameEvent, so events flow from handler to
 * controller to the supplied lambda.
 */
package com.welbezo.sportsbook.android.casino.games

import android.content.Context
import android.webkit.WebView
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.casinogameruntime.model.GameError
import com.welbezo.shared.casinogames.domain.data.CasinoGameAggregator
import com.welbezo.shared.core.config.AppConfigEnvironment
import com.welbezo.sportsbook.android.casino.web.accompanist.WebViewNavigator
import kotlinx.serialization.json.Json
import timber.log.Timber

class CasinoGameController(
    viewData: CasinoGameViewData.Web,
    json: Json,
    environment: AppConfigEnvironment,
    casinoAnalyticsService: CasinoAnalyticsService,
    private val onCasinoGameEvent: (CasinoGameEvent) -> Unit,
) : CasinoGameCallbacks {

    /**
     * Resolved once at construction. An aggregator string that valueOfOrNull doesn't map to one of
     * the six listed Web values, including a null result, falls back to the IGT handler. Passing
     * this makes the controller receive every callback that handler raises.
     */
    private val gameHandler = when (CasinoGameAggregator.valueOfOrNull(viewData.aggregator)) {
        CasinoGameAggregator.Web.IGT -> IgtGameHandler(viewData, json, environment, casinoAnalyticsService, this)
        CasinoGameAggregator.Web.OGS -> OgsGameHandler(viewData, json, environment, casinoAnalyticsService, this)
        CasinoGameAggregator.Web.BOOM -> BoomGameHandler(viewData, json, environment, casinoAnalyticsService, this)
        CasinoGameAggregator.Web.EVONET -> EvoGameHandler(viewData, json, environment, casinoAnalyticsService, this)
        CasinoGameAggregator.Web.WHG -> WhgGameHandler(viewData, json, environment, casinoAnalyticsService, this)
        CasinoGameAggregator.Web.DGC -> DgcGameHandler(viewData, json, environment, casinoAnalyticsService, this)
        else -> IgtGameHandler(viewData, json, environment, casinoAnalyticsService, this)
    }

    /**
     * Each command is a one-line delegate with no state of its own, so behaviour for the chosen
     * aggregator lies wholly in the handler.
     */
    fun closeGame() = gameHandler.closeGame()
    fun stopAutoPlay() = gameHandler.stopAutoPlay()
    fun updateBalance(balance: Double?) = gameHandler.updateBalance(balance)
    fun invokeGameError() = gameHandler.invokeGameError()
    fun resumeGame() = gameHandler.resumeGame()
    /**
     * Page loading and page-finished handling also go through the handler, so both follow the
     * selected aggregator.
     */
    fun loadUrl(navigator: WebViewNavigator, context: Context) = gameHandler.loadUrl(navigator, context)
    fun onPageFinished(webView: WebView) = gameHandler.onPageFinished(webView)

    /**
     * Every callback below follows one pattern: a debug log, then exactly one event. This log line
     * omits the console text itself.
     */
    override fun addConsoleLog(log: String) {
        Timber.d("Add console log")
        onCasinoGameEvent(CasinoGameEvent.AddConsoleLog(log))
    }

    override fun onGameClosed() {
        Timber.d("Game closed")
        onCasinoGameEvent(CasinoGameEvent.Closed)
    }

    override fun onGameError(gameError: GameError) {
        Timber.d("Game error")
        onCasinoGameEvent(CasinoGameEvent.Error(gameError))
    }

    override fun onGameLoaded() {
        Timber.d("Game loaded")
        onCasinoGameEvent(CasinoGameEvent.Loaded)
    }

    override fun onGameReady() {
        Timber.d("Game ready")
        onCasinoGameEvent(CasinoGameEvent.GameReady)
    }

    override fun onGameRoundEnded() {
        Timber.d("Game round ended")
        onCasinoGameEvent(CasinoGameEvent.RoundEnded)
    }

    override fun onGameRoundStarted() {
        Timber.d("Game round started")
        onCasinoGameEvent(CasinoGameEvent.RoundStarted)
    }

    override fun onInsufficientFunds() {
        Timber.d("Insufficient funds")
        onCasinoGameEvent(CasinoGameEvent.InsufficientFunds)
    }

    override fun onLobbyReady() {
        Timber.d("Lobby ready")
        onCasinoGameEvent(CasinoGameEvent.LobbyReady)
    }

    override fun onLaunchGame(gameId: String) {
        // Unlike most callbacks, this log includes its argument; for Boom this is the gameName
        // decoded from the page's change-game message.
        Timber.d("Launch game: $gameId")
        onCasinoGameEvent(CasinoGameEvent.LaunchGame(gameId))
    }

    override fun onRelaunchGame() {
        Timber.d("Relaunch game")
        onCasinoGameEvent(CasinoGameEvent.RelaunchGame)
    }

    /**
     * A null balance is passed through unchanged inside UpdateBalance.
     */
    override fun onUpdateBalance(balance: Double?) {
        Timber.d("Update balance")
        onCasinoGameEvent(CasinoGameEvent.UpdateBalance(balance))
    }
}
