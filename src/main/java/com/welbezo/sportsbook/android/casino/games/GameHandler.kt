/*
 * Bridges a casino game running in a WebView and native callbacks by exchanging FbgMessage objects
 * encoded as JSON. generateGameHtml builds a wrapper page that loads the extra scripts, the SDK
 * script and an optional operator script, and embeds the game URL in an iframe; loadUrl hands that
 * page to the navigator. After the page loads, onPageFinished opens a message channel, keeps one
 * port for outgoing messages and sends the other to the page in an initPort message. Incoming
 * messages pass through onMessage, which offers each one to the subclass's handleMessage first and
 * otherwise maps it to CasinoGameCallbacks. Until the channel exists, the post helpers send
 * nothing.
 */
package com.welbezo.sportsbook.android.casino.games

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebMessagePortCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.casinogameruntime.ext.toGameInfo
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.casinogameruntime.model.GameError
import com.welbezo.shared.core.config.AppConfigEnvironment
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.casino.web.accompanist.WebViewNavigator
import com.welbezo.sportsbook.android.utils.UnsupportedFeatureException
import com.welbezo.sportsbook.android.utils.postMessageToPort
import com.welbezo.sportsbook.android.utils.postWebMessage
import com.welbezo.sportsbook.android.utils.resourceUri
import com.welbezo.sportsbook.android.utils.setMessageCallback
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement
import timber.log.Timber

/**
 * Handler for Fbg game postMessage's
 *
 */
internal abstract class GameHandler(
    open val viewData: CasinoGameViewData.Web,
    val json: Json,
    val environment: AppConfigEnvironment,
    val casinoAnalyticsService: CasinoAnalyticsService,
    val gameCallbacks: CasinoGameCallbacks
) {
    companion object {
        /**
         * Logger tag.
         */
        private const val TAG: String = "GameHandler"

        /**
         * Format for the debug log when a message cannot be decoded; %s receives the raw message
         * data, not the exception.
         */
        const val FAILED_EVENT: String = "Failed to parse event json: %s"

        const val UNHANDLED_EVENT: String = "Unhandled event: %s"
    }

    /**
     * A communication port that can be opened between the native app and the webview.
     */
    private var nativeToJsPort: WebMessagePortCompat? = null

    /**
     * Extra scripts placed before the SDK script in the generated page; an entry equal to
     * Uri.EMPTY produces an empty tag.
     */
    open val scriptUris: List<Uri> = listOf()

    /**
     * Raw resource id of the operator script; 0 means no operator tag, although an empty line is
     * still written in its slot.
     */
    abstract val operatorScriptResourceId: Int

    /**
     * Handle [FbgMessage] messages.
     *
     * @returns True if the [fbgMessage] received was handled
     */
    abstract fun handleMessage(fbgMessage: FbgMessage): Boolean

    /**
     * An override that skips this call leaves nativeToJsPort null, so every post helper below
     * silently does nothing.
     */
    open fun onPageFinished(webView: WebView) {
        setupWebMessageChannel(webView)
    }

   // postMessage convenience functions

    open fun closeGame() {
        postWebMessage(FbgMessage("closeGame"))
    }

    open fun invokeGameError() {
        postWebMessage(FbgMessage("invokeGameError"))
    }

    open fun resumeGame() {
        postWebMessage(FbgMessage("resumeGame"))
    }

    open fun stopAutoPlay() {
        postWebMessage(FbgMessage("stopAutoPlay"))
    }

    /**
     * A null balance becomes JsonNull in params, the same value onMessage treats as "no balance"
     * for incoming updateBalance.
     */
    open fun updateBalance(balance: Double?) {
        postWebMessage(FbgMessage("updateBalance",
            JsonPrimitive(balance)))
    }

    // Html utilities
    open fun generateGameHtml(
        context: Context,
        url: String = viewData.url
    ): String {
        // Order matters: these scripts come first, then the SDK, then the operator script. For
        // example, two scriptUris yield four lines, the last possibly empty.
        val scriptTags = scriptUris.map {
            htmlScriptTag(it)
        }
        val sdkScriptTag = htmlScriptTag(context.resources.resourceUri(R.raw.fbg_game_sdk))
        val operatorScriptTag = if(operatorScriptResourceId==0) "" else
            htmlScriptTag(context.resources.resourceUri(operatorScriptResourceId))
        // Every script tag is followed by a line break
        val scripts = buildString {
            scriptTags.forEach { append(it).append('\n') }
            append(sdkScriptTag).append('\n')
            append(operatorScriptTag).append('\n')
        }
        // The scripts run in the outer page, while the game itself loads inside the iframe with id
        // gameFrame.
        return """
            <!DOCTYPE html>
            <html style="width:100vw; height:100vh;">
                <head>
                    <meta charset="UTF-8">
                    <meta name="viewport" content="width=device-width, initial-scale=1, minimum-scale=1, maximum-scale=1, user-scalable=no">
                    $scripts
                </head>
                <body style="width:-webkit-fill-available; height:-webkit-fill-available; margin:0; margin-bottom:4px; padding:0; overflow:hidden; background:black;">
                    <iframe id="gameFrame" style="width:-webkit-fill-available; height:-webkit-fill-available; border:none;" src="${url}" scrolling="no" allowfullscreen></iframe>
                </body>
            </html>
        """.trimIndent()
    }

    fun loadUrl(
        navigator: WebViewNavigator,
        context: Context
    ) {
        // The game URL serves as both base URL and history URL, so relative references in the
        // wrapper resolve against the game's address.
        navigator.loadHtml(
            generateGameHtml(context),
            viewData.url,
            "text/html",
            "UTF-8",
            viewData.url,
        )
    }

    // JSON / WPM Conversions
    inline fun <reified T>String.fromJson(): T = json.decodeFromString(this)
    inline fun <reified T>JsonElement.fromJson(): T = json.decodeFromJsonElement(this)
    /**
     * These reified helpers always go through the injected json instance, so subclasses decode
     * with the same configuration as onMessage.
     */
    inline fun <reified T>T.toJson(): String = json.encodeToString(this)

    /**
     * This form is used for outgoing messages on the kept port; the overload below instead
     * transfers a port to the page along with the message.
     */
    private fun FbgMessage.toWebMessage(): WebMessageCompat = WebMessageCompat(toJson())
    private fun FbgMessage.toWebMessage(port: WebMessagePortCompat): WebMessageCompat = WebMessageCompat(
        toJson(), arrayOf(port)
    )

    /**
     * Uri.EMPTY maps to an empty string, so missing resources leave no broken script tag.
     */
    private fun htmlScriptTag(src: Uri): String =
        if (src != Uri.EMPTY) "<script src=\"$src\"></script>" else ""

    fun onMessage(message: WebMessageCompat) {
        try {
            // Messages with null data are ignored. Decoding errors here and in the params decoding
            // below are SerializationException and end in the catch, so a bad message is only
            // logged.
            message.data?.let { json.decodeFromString<FbgMessage>(it) }?.let { fbgMessage: FbgMessage ->
                if (handleMessage(fbgMessage)) return

                // updateBalance forwards null when params is JSON null, otherwise the balance
                // field of UpdateBalanceParams. launchGame needs params that decode to
                // LaunchGameParams; the default JsonNull fails to decode and is only logged.
                when (fbgMessage.fbgEvent) {
                    "addConsoleLog" -> {
                        // Console logs from the page are dropped unless this game's view data asks
                        // for them to be recorded.
                        if (viewData.shouldRecordConsoleLogs) {
                            gameCallbacks.addConsoleLog(fbgMessage.params.toString())
                        }
                    }
                    "gameRoundStarted" -> {
                        gameCallbacks.onGameRoundStarted()
                    }
                    "gameReady" -> {
                        gameCallbacks.onGameReady()
                    }
                    "gameLoaded" -> {
                        gameCallbacks.onGameLoaded()
                    }
                    "updateBalance" -> {
                        (if (fbgMessage.params is JsonNull) null else
                            fbgMessage.params.fromJson<FbgGameConstants.UpdateBalanceParams>().balance)
                            .let(gameCallbacks::onUpdateBalance)
                    }
                    "gameError" -> {
                        // Any params sent with gameError are ignored; the error carries only this
                        // game's info.
                        GameError.InternalError(gameInfo = viewData.toGameInfo())
                            .let(gameCallbacks::onGameError)
                    }
                    "gameRoundEnded" -> {
                        gameCallbacks.onGameRoundEnded()
                    }
                    "insufficientFunds" -> {
                        gameCallbacks.onInsufficientFunds()
                    }
                    "relaunchGame" -> {
                        gameCallbacks.onRelaunchGame()
                    }
                    "launchGame" -> {
                        gameCallbacks.onLaunchGame(fbgMessage.params.fromJson<FbgGameConstants.LaunchGameParams>().gameId)
                    }
                    "gameClosed" -> {
                        gameCallbacks.onGameClosed()
                    }
                    "lobbyReady" -> {
                        gameCallbacks.onLobbyReady()
                    }
                    else -> {
                        // The whole raw message is logged, not just the event name.
                        Timber.d(String.format(UNHANDLED_EVENT, message.data))
                    }
                }
            }
        } catch (e: SerializationException) {
            Timber.d(String.format(FAILED_EVENT, message.data))
        }
    }

    private fun setupWebMessageChannel(webView: WebView) {
        try {
            // Without channel support, nothing is set up and the game is reported as failed
            // through onGameError.
            if (!WebViewFeature.isFeatureSupported("CREATE_WEB_MESSAGE_CHANNEL")) {
                throw UnsupportedFeatureException("CREATE_WEB_MESSAGE_CHANNEL")
            }
            // On a repeated page load, the previous outgoing port is closed before it is replaced,
            // but only where closing is supported.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_PORT_CLOSE)) {
                this.nativeToJsPort?.close()
            }
            // The two ports are entangled: whatever the page posts to the port it receives arrives
            // at the callback on the port kept here.
            val webMessagePorts: Array<WebMessagePortCompat> = WebViewCompat.createWebMessageChannel(webView)
            val nativeToJsPort = webMessagePorts[0]
            val jsToNativePort = webMessagePorts[1]
            this.nativeToJsPort = nativeToJsPort
            nativeToJsPort.setMessageCallback(object: WebMessagePortCompat.WebMessageCallbackCompat() {
                override fun onMessage(
                    port: WebMessagePortCompat,
                    message: WebMessageCompat?
                ) {
                    // Null messages are dropped; others go through the same onMessage path as any
                    // decoded event.
                    message?.let { onMessage(it) }
                }
            })
            (FbgMessage("initPort")
                    .let { fbgMessage -> fbgMessage.toWebMessage(jsToNativePort) }
                    .let { message ->
                        webView.postWebMessage(message, Uri.EMPTY)
                    })
        } catch (e: UnsupportedFeatureException) {
            // Both the unsupported-channel case and a failure from the platform helpers end here
            // as an InternalError carrying the exception.
            Timber.tag(TAG).e(e)
            GameError.InternalError(gameInfo = viewData.toGameInfo(), e)
                .let(gameCallbacks::onGameError)
        }
    }

    /**
     * Posts are dropped while no channel exists; an UnsupportedFeatureException during the post is
     * logged and reported as a game error rather than thrown.
     */
    private fun postWebMessage(fbgMessage: FbgMessage) {
        try {
            nativeToJsPort?.let {
                it.postMessageToPort(fbgMessage.toWebMessage())
            }
        } catch (e: UnsupportedFeatureException) {
            Timber.tag(TAG).e(e)
            GameError.InternalError(gameInfo = viewData.toGameInfo(), e)
                .let(gameCallbacks::onGameError)
        }
    }
}
